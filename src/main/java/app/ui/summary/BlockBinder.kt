package app.ui.summary

/** The binder that hands a state function to a shimmer block on each bind. */
typealias BlockBinder = ui.summary.SummaryItems.StateBinder
