package transactioncode

/** The transaction-code section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias TransactionCodeSectionFactory = app.transaction.code.BinderFactory
