package productname

/** The product-name section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias ProductNameSectionFactory = app.ui.builders.BinderFactory
