package content

/** The view of the denomination list's "choose credit" row (its class hash is the row's view type). */
typealias ContentView = app.ui.textviews.TextBlockView
