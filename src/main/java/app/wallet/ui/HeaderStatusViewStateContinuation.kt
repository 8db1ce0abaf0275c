/*
 * Turns a HeaderStatusState into adapter items and hands them to HeaderStatusItemsContinuation.
 * While the state is loading, the list holds only a shimmer placeholder. Otherwise it holds, in
 * order: an optional callout, the balance header, one amount row per detailedData entry, and a
 * trailing spacer. Each item uses its view class's hash code as its type and has a binder and
 * unbinder pair. Items are built in the caller's context, and only the adapter update switches to
 * mainContext.
 */
package app.wallet.ui

import android.content.Context
import com.rensavan.smartsari.R
import app.receipt.summary.HeaderStatusState
import item.AdapterItem as MoleculeItem
import app.ui.amount.AmountInfoView
import app.ui.component.Spacing
import app.ui.components.SectionHeaderShimmerBlock
import app.ui.item.ViewItem
import app.ui.space.VerticalSpaceView
import app.ui.textviews.InfoLabelView
import app.wallet.balance.BalanceHeaderView
import kotlinx.coroutines.withContext

internal suspend fun WalletSectionBinder.HeaderStatusViewStateContinuation(
    viewState: HeaderStatusState,
    context: Context,
) {
    // The loading state returns just the placeholder and ignores every other field of the state.
    val items: List<MoleculeItem<*, *>> = if (viewState.isLoading) {
        val shimmerItem = ViewItem(SectionHeaderShimmerBlock::class.java.hashCode()) { SectionHeaderShimmerBlock(it) }
        shimmerItem.binder = { view -> view.bind {} }
        shimmerItem.setUnbinder { view -> view.unbind() }
        listOf(shimmerItem)
    } else {
        val list = ArrayList<MoleculeItem<*, *>>()
        val calloutData = viewState.calloutData
        // The second element may be a string resource id (Int) or literal text (String). Any other
        // type yields null, which drops the callout entirely.
        val calloutMessage = calloutData?.second?.let { second ->
            when (second) {
                is Int -> context.getString(second)
                is String -> second
                else -> null
            }
        }

        // The callout is only shown when its message resolves to text
        val calloutItem = if (calloutData != null && calloutMessage != null) {
            val item = ViewItem(InfoLabelView::class.java.hashCode()) { InfoLabelView(it) }
            item.binder = { view ->
                view.bind {
                    style = calloutData.first
                    text = calloutMessage
                }
            }
            item.setUnbinder { view -> view.unbind() }
            item
        } else {
            null
        }
        if (calloutItem != null) {
            list.add(calloutItem)
        }

        val amountLabelRes = viewState.amountLabelRes
        // Converted once here, so the binder and the status builder both get the same text.
        val amountText = viewState.amount.toString()
        val balanceItem = ViewItem(BalanceHeaderView::class.java.hashCode()) { BalanceHeaderView(it) }
        balanceItem.binder = { view ->
            view.bind {
                // The currency and the status capsule's word and colour, by the entry's status.
                TransactionStatusItemBuilder(context, amountLabelRes, amountText, this@HeaderStatusViewStateContinuation).invoke(this)
                label = amountLabelRes?.let { context.getString(it) }
                amount = amountText
                onInfoClick = { anchor -> showInfoTooltip(anchor) }
            }
        }
        balanceItem.setUnbinder { view -> view.unbind() }
        list.add(balanceItem)

        // Keeps detailedData's order. Each value is formatted through principal_amount_template,
        // so a pair like ("Fee", "5") shows the template's text with "5" filled in.
        list.addAll(viewState.detailedData.map { (label, value) ->
            val amountItem = ViewItem(AmountInfoView::class.java.hashCode()) { AmountInfoView(it) }
            amountItem.binder = { view ->
                view.bind {
                    this.label = label
                    amount = context.getString(R.string.principal_amount_template, value)
                }
            }
            amountItem.setUnbinder { view -> view.unbind() }
            amountItem
        })

        val spacing = Spacing.x8
        val spaceItem = ViewItem(VerticalSpaceView::class.java.hashCode()) { VerticalSpaceView(it) }
        spaceItem.binder = { view -> view.bind { height = spacing } }
        spaceItem.setUnbinder { view -> view.unbind() }
        list.add(spaceItem)
        list
    }

    // Only the adapter update needs the main context, because it changes what the views show.
    withContext(mainContext) {
        HeaderStatusItemsContinuation(items)
    }
}
