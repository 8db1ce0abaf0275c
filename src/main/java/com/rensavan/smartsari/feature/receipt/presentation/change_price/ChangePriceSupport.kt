package com.rensavan.smartsari.feature.receipt.presentation.change_price

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.adapter2.BindingAdapter
import ui.binding.AdapterBuilder
import java.math.BigDecimal

/** The change-price rows' shared view factories and the separator's empty builder, as values. */
val ContextViewFactory: receipt.changeprice.ContextViewFactory = receipt.changeprice.ContextViewFactory.INSTANCE
val ScreenContainerFactory: receipt.changeprice.ScreenContainerFactory = receipt.changeprice.ScreenContainerFactory.INSTANCE
val EmptyBuilderLambda: receipt.changeprice.EmptyBuilderLambda = receipt.changeprice.EmptyBuilderLambda.INSTANCE
val PriceInputFactory: receipt.changeprice.PriceInputFactory = receipt.changeprice.PriceInputFactory.INSTANCE
val SheetFactoryWithDefault: receipt.changeprice.SheetFactoryWithDefault = receipt.changeprice.SheetFactoryWithDefault.INSTANCE

/** Lays the rows of the builder into the adapter. */
fun BindingAdapter.setBindCallback(builder: AdapterBuilder) = submit(builder)

/** Runs the handling of one view-model event. */
internal fun ReceiptChangePriceFragment.bindError(key: Int, event: Int?, handle: (Int?) -> Unit) = handle(event)

internal fun ReceiptChangePriceFragment.requireDefaultErrorHandler() = ChangePriceResultHandler(this)

/**
 * Event 0 is an accepted selling price: it goes back to the screen that asked (under the request key,
 * as resultReceiptNewPrice) and this screen closes. Other events are ignored.
 */
internal class ChangePriceResultHandler(private val fragment: ReceiptChangePriceFragment) {
    fun handle(event: Int?, viewModel: ReceiptChangePriceViewModel) {
        if (event != 0) return
        val price = viewModel.sellingPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO
        fragment.parentFragmentManager.setFragmentResult(fragment.requestKey.value, bundleOf("resultReceiptNewPrice" to price))
        fragment.findNavController().popBackStack()
    }
}
