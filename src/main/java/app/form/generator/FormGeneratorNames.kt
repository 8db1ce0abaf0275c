package app.form.generator

import adapter.ItemAdapter
import app.bills.dto.ProductField
import items.AdapterItem

// The names ViewStateObserver builds the form's rows under, for the classes of this package.

/** The section that owns the form's adapter and makes its field rows. */
typealias FormGeneratorSection = FormGenerator

/** The adapter a build of the rows returns. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FinderResult<T> = ItemAdapter<AdapterItem<*, *>>

/** The shimmer row's view factory, binder and unbinder. */
typealias ShimmerViewFactory = CreateFormViewFactory
typealias ShimmerBinder = ApplyFormStateAction

val ShimmerBindAction: NoOpFormAction get() = NoOpFormAction.INSTANCE
val ShimmerUnbinder: ClearFormAction get() = ClearFormAction.INSTANCE

/**
 * The field's input kind ("number", "currency", "phone_number"; anything else is text). The
 * field data carries no kind yet, so every field counts as text.
 */
val ProductField.type: String? get() = null
