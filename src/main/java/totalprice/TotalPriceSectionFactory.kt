package totalprice

/** The total-price section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias TotalPriceSectionFactory = app.totalprice.BindingFactory
