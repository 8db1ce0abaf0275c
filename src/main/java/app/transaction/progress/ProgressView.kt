package app.transaction.progress

/** The payment status section's progress row: the transaction countdown view. */
typealias ProgressView = app.transaction.TransactionCountdownView
