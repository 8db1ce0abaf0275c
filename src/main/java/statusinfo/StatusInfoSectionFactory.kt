package statusinfo

/** The status-info section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias StatusInfoSectionFactory = app.transaction.status.FragmentBinderFactory
