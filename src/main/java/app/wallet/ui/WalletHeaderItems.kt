package app.wallet.ui

import android.view.View
import app.blocks.EmptyStateBlock
import app.ui.callout.CalloutView
import app.ui.components.SectionHeaderShimmerBlock
import app.ui.item.StateBinding
import app.ui.textviews.InfoLabelView
import app.ui.tooltip.TooltipController
import app.wallet.balance.BalanceHeaderView
import com.rensavan.smartsari.R

// The wallet header's rows (HeaderStatusViewStateContinuation): each view type's bind { } with its
// state as the receiver, and the state fields the rows set.

@JvmName("bindShimmer")
fun StateBinding<SectionHeaderShimmerBlock>.bind(block: Any?.() -> Unit) = view.bind { it.block() }

@JvmName("bindInfoLabel")
fun StateBinding<InfoLabelView>.bind(block: InfoLabelView.InfoLabelState.() -> Unit) =
    view.bind { (it as InfoLabelView.InfoLabelState).block() }

@JvmName("bindBalanceHeader")
fun StateBinding<BalanceHeaderView>.bind(block: BalanceHeaderView.HeaderState.() -> Unit) =
    view.bind { (it as BalanceHeaderView.HeaderState).block() }

@JvmName("bindSpace")
fun StateBinding<EmptyStateBlock>.bind(block: EmptyStateBlock.EmptyState.() -> Unit) = view.bind { it.block() }

/** A callout row's tone: the label takes the style's text colour. */
var InfoLabelView.InfoLabelState.style: CalloutView.CalloutStyle?
    get() = CalloutView.CalloutStyle.values().firstOrNull { it.textColor == labelParams.textColor }
    set(value) {
        if (value != null) labelParams.textColor = value.textColor
    }

/** A callout row's message. */
var InfoLabelView.InfoLabelState.text: String?
    get() = labelParams.text?.toString()
    set(value) {
        labelParams.text = value
    }

/** An amount row's label (start side). */
var InfoLabelView.InfoLabelState.label: String?
    get() = labelParams.text?.toString()
    set(value) {
        labelParams.text = value
    }

/** An amount row's amount (end side). */
var InfoLabelView.InfoLabelState.amount: String?
    get() = iconParams.text?.toString()
    set(value) {
        iconParams.text = value
    }

/** The balance header's label above the amount; none shows the add-balance label. */
var BalanceHeaderView.HeaderState.label: String?
    get() = addBalanceText.get() as String?
    set(value) {
        addBalanceText.set(value)
    }

/** The balance header's amount. */
var BalanceHeaderView.HeaderState.amount: String?
    get() = balanceText.get() as String?
    set(value) {
        balanceText.set(value)
    }

/**
 * The balance header's info click. The header view has no info icon to put it on, so the click is
 * not kept.
 */
var BalanceHeaderView.HeaderState.onInfoClick: ((View) -> Unit)?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** Explains the amount next to the anchor. */
fun WalletSectionBinder.showInfoTooltip(anchor: View) {
    val context = anchor.context
    TooltipController(anchor, context.getString(R.string.wallet_balance_info_title), context.getString(R.string.wallet_balance_info_desc), {}, {}).show()
}
