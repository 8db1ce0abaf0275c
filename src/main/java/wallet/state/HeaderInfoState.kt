package wallet.state

// The header info section's state is the transaction info section's state (ShimmerViewModel's).
typealias HeaderInfoState = info.TransactionInfoState
