package receipt

/** The receipt entry point section factory of the transaction detail screens, under the name the game credit detail injects it by. */
typealias ReceiptEntryPointSectionFactory = app.transaction.receipt.ReceiptFragmentDelegateFactory
