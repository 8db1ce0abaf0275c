package ui.summary

// The header-shimmer item parts under the top-level names the total-price item builder imports.

typealias ViewFactoryLambda = SummaryItems.ViewFactoryLambda

val NoOpLambda: SummaryItems.NoOpLambda get() = SummaryItems.NoOpLambda.INSTANCE

val ResetBinder: SummaryItems.ResetBinder get() = SummaryItems.ResetBinder.INSTANCE
