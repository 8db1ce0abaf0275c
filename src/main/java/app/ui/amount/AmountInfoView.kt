package app.ui.amount

/** A row with a label on the start side and an amount on the end side: the kit's info label. */
typealias AmountInfoView = app.ui.textviews.InfoLabelView
