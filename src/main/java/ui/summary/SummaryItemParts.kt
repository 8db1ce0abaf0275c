package ui.summary


// The summary item parts under the top-level names the detail-info item builders import.

typealias ContextParamLambda = SummaryItems.ContextParamLambda

typealias StateApplier = SummaryItems.StateApplier

typealias HeightItemBuilder = SummaryItems.HeightItemBuilder

val ResetApplier: SummaryItems.ResetApplier get() = SummaryItems.ResetApplier.INSTANCE
