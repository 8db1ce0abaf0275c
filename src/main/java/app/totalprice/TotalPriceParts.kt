package app.totalprice

// The total-price row binders under the names the item builder calls them by.

typealias DialogCancelListener = PriceItemBuilder

typealias CallbackClickListener = TotalPriceItemBuilder
