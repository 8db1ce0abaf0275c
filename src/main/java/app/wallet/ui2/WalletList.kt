/*
 * Rebuilds the wallet home list from one WalletUiState. Each row kind goes into an AdapterBuilder
 * as a binder that MoleculeAdapterFactory makes from a view constructor and a key. Each binder's
 * bindCallback fills its view from the state on every bind, and submitBuilder hands the finished
 * builder on at the end.
 */
package app.wallet.ui2

import app.adapter2.BindingAdapter
import app.blocks.EmptyStateInSectionBlock
import app.imageview.StatefulLabelView
import app.molecule.MoleculeAdapterFactory
import app.util3.AppHelpers
import app.wallet.balance.BalanceHistoryItemView
import app.wallet.balance.WalletBalanceView
import app.wallet.submitBuilder
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import image.model.ImageSource
import more.ShowMoreView
import ui.binding.AdapterBuilder

/**
 * The wallet home list: the balance card with its top-up and withdraw buttons, then the recent
 * transactions heading and at most five recent entries (or the empty block when there are none),
 * then "See all" when more came back.
 */
fun BindingAdapter.submitList(state: WalletViewModel.WalletUiState, fragment: WalletFragment) {
    val builder = AdapterBuilder()
    // Read once per submit and captured by the card's callback.
    val currency = fragment.getString(R.string.shared_res_currency_ph)
    builder.addBinder(MoleculeAdapterFactory<Any, WalletBalanceView>({ WalletBalanceView(it) }, WalletBalanceView::class.java.hashCode()).create(null).apply {
        bindCallback = { _, _, view -> view.updateState(BalanceSectionBuilder(currency, state.balanceAmount(), fragment)) }
    })
    // With null historyItems only the balance card is added: no heading, entries, empty block or
    // See all.
    val history = state.historyItems
    if (history != null) {
        builder.addBinder(MoleculeAdapterFactory<Any, StatefulLabelView>({ StatefulLabelView(it) }, 1).create(null).apply {
            bindCallback = { _, _, view -> view.updateState(StatefulLabelView.LabelState().also { RecentTransactionsBuilder(fragment).invoke(it) }) }
        })
        // An empty list shows the empty-transactions block, and its size of 0 also fails the See
        // all check below.
        if (history.isEmpty()) {
            builder.addBinder(MoleculeAdapterFactory<Any, EmptyStateInSectionBlock>({ EmptyStateInSectionBlock(it) }, EmptyStateInSectionBlock::class.java.hashCode()).create(null).apply {
                @Suppress("UNCHECKED_CAST")
                bindCallback = { _, _, view -> view.updateState(EmptyTransactionsStateInit(fragment) as (Any?) -> Unit) }
            })
        } else {
            // requireContext throws if the fragment is detached; this one context serves every
            // entry row's bind.
            val context = fragment.requireContext()
            // take(5) caps the entries at five, so with six entries the sixth is never shown and
            // only triggers See all.
            builder.addBinder(MoleculeAdapterFactory<Any, BalanceHistoryItemView>({ BalanceHistoryItemView(it) }, BalanceHistoryItemView::class.java.hashCode()).create(history.take(5)).apply {
                // Each bind builds a fresh TransactionItemBuilder: the icon only when iconUrl is
                // non-null, the formatted date as title, the type-and-status label and the
                // formatted amount.
                bindCallback = { position, item, view ->
                    val entry = item as app.wallet.search.BalanceHistoryItem
                    view.updateState(TransactionItemBuilder(
                        entry.iconUrl?.let { ImageSource(it) },
                        AppHelpers.formatDateTime(entry.date),
                        AppHelpers.getBalanceTypeLabel(context, entry.type, entry.status),
                        entry,
                        context.getString(R.string.shared_res_formatted_currency_ph, entry.amount),
                        fragment,
                        position.position,
                    ))
                }
            })
        }
        // The "See all" row, when more than five entries came back (the view model asks for six).
        if (history.size > 5) {
            builder.addBinder(MoleculeAdapterFactory<Any, StatefulLabelView>({ StatefulLabelView(it) }, ShowMoreView::class.java.hashCode()).create(null).apply {
                // ShowMorePatch sets only the text, so the click is attached here on each bind.
                bindCallback = { _, _, view ->
                    view.updateState(StatefulLabelView.LabelState().also { ShowMorePatch(fragment).invoke(it) })
                    view.setOnClick(SeeAllClickHandler(fragment))
                }
            })
        }
    }
    submitBuilder(builder)
}
