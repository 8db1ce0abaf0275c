package app.ui.detail

/** The payment status section's detail row: the section header with its status capsule. */
typealias StatusDetailView = sectionheader.SectionHeaderCapsuleView
