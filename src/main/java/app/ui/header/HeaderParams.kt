package app.ui.header

/** The checkout header section's parameters (title, description, image URL, caption) under the name some view models build them by. */
typealias HeaderParams = header.HeaderSectionParam
