package app.receipt2

import app.ui.component.Spacing

/** The receipt's view, as the receipt builders name it. */
typealias ReceiptView = ReceiptHeaderView

/** The spacing in pixels. */
internal fun Spacing.toPx(): Int = value
