/*
 * Builds the recycler items for the total price section and hands them to the section's adapter in
 * one call. While loading, the list is a spacer followed by a section header shimmer. Otherwise it
 * is a spacer, then one row per detailed price item, then a divider if any detail rows exist, then
 * the total price label. Each item pairs a view type id and view factory with a binder and an
 * unbinder. The list is built on the calling context, and only the adapter update switches
 * context.
 */
package app.totalprice

import androidx.fragment.app.Fragment
import app.blocks.EmptyStateBlock
import app.recycler.MoleculeItem
import app.theme.AppColors
import app.ui.cards.CoroutineUtils
import app.ui.component.Spacing
import app.ui.components.SectionHeaderShimmerBlock
import app.ui.summary.BlockBinder
import ui.summary.ContextParamLambda
import ui.summary.HeightItemBuilder
import ui.summary.NoOpLambda
import ui.summary.ResetApplier
import ui.summary.ResetBinder
import ui.summary.StateApplier
import ui.summary.ViewFactoryLambda
import app.ui.textviews.InfoLabelView
import com.rensavan.smartsari.R
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import pricing.TotalPriceState
import app.totalprice.parts.ClearStateAction
import app.totalprice.parts.DividerItemConfigurator
import app.totalprice.parts.ItemClearAction
import app.totalprice.parts.ResetItemAction

class TotalPriceItemsBuilder(
    private val data: TotalPriceState,
    private val section: BalanceBinding,
    private val fragment: Fragment,
) {
    suspend fun build() {
        val list = mutableListOf<MoleculeItem<*>>()

        // Loading shows only placeholders, so no prices are read or formatted.
        if (data.isLoading) {
            list.add(
                MoleculeItem(
                    EmptyStateBlock::class.java.hashCode(),
                    ContextParamLambda()
                ).apply {
                    binder = StateApplier(HeightItemBuilder(Spacing.x8))
                    setUnbinder(ResetApplier)
                }
            )
            list.add(
                MoleculeItem(
                    SectionHeaderShimmerBlock::class.java.hashCode(),
                    ViewFactoryLambda(),
                ).apply {
                    binder = BlockBinder(NoOpLambda)
                    setUnbinder(ResetBinder)
                }
            )
        } else {
            // Top margin for the total label: x16 when there are no detail rows and x8 when a
            // divider sits above it. The loop below declares its own marginTop, which does not
            // change this one.
            val marginTop = if (data.detailedPriceItems.isEmpty()) Spacing.x16 else Spacing.x8
            list.add(
                MoleculeItem(
                    EmptyStateBlock::class.java.hashCode(),
                    ContextParamLambda()
                ).apply {
                    binder = StateApplier(HeightItemBuilder(Spacing.x8))
                    setUnbinder(ResetApplier)
                }
            )

            if (data.detailedPriceItems.isNotEmpty()) {
                // Each detailed item is destructured into its label text and its BigDecimal price.
                data.detailedPriceItems.forEachIndexed { index, (text, price) ->
                    val isDiscount = price < BigDecimal.ZERO
                    val formattedPrice = if (isDiscount)
                        fragment.getString(
                            R.string.shared_res_discount_formatted_currency_ph,
                            CoroutineUtils.formatCurrency(price.abs())
                        )
                    else
                        fragment.getString(
                            R.string.shared_res_formatted_currency_ph,
                            CoroutineUtils.formatCurrency(price)
                        )
                    val priceColor = if (isDiscount) {
                        AppColors.deductionTextColor
                    } else {
                        AppColors.defaultTextColor
                    }
                    // Only the first detail row gets the x16 top margin, and the rows after it get
                    // x0.
                    val marginTop = if (index == 0) {
                        Spacing.x16
                    } else {
                        Spacing.x0
                    }
                    list.add(
                        MoleculeItem(1002 + index, HeaderMarginFactory(marginTop)).apply {
                            binder = StateBinder(DialogCancelListener(Pair(text, price), formattedPrice, priceColor))
                            setUnbinder(ClearStateAction)
                        }
                    )
                }

                // The divider is appended once, after all detail rows, and only when there is at
                // least one detail row.
                list.add(
                    MoleculeItem(
                        1001,
                        BalanceItemFactory()
                    ).apply {
                        binder = ItemStateBinder(DividerItemConfigurator)
                        setUnbinder(ItemClearAction)
                    }
                )
            }

            // The total label is always the last item and is bound with the fragment and the
            // state's total price.
            list.add(
                MoleculeItem(
                    InfoLabelView::class.java.hashCode(),
                    MarginTopItemFactory(marginTop)
                ).apply {
                    binder =
                        ViewStateBinder(CallbackClickListener(fragment, data.totalPrice))
                    setUnbinder(ResetItemAction)
                }
            )
        }

        // The finished list replaces the adapter's items in a single call, made on the section's
        // secondLazy context.
        withContext(section.secondLazy) {
            section.adapter.setItems(list)
        }
    }
}
