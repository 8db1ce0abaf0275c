package com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance

import analytics2.WalletWithdrawalDetailsClickParams
import analytics2.WalletWithdrawalDetailsVisitParams
import analytics2.copy as copyParams
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.bridge.AppBridge
import app.navbar.NavBarView
import app.recycler.MoleculeItem
import app.textlist.TextListView
import app.ui.component.StatefulContainerComponent
import navbar.NavBar
import navbar.NavBarHolder
import withdrawbalance.fetchBalance as fetchWalletBalance

// The withdraw screen's shorthands: molecule items bound and reset in place, component states
// patched with the state as receiver, the nav bar taken from its holder.

fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.bind(block: (M) -> Unit) {
    setBinder { block(it) }
}

fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.unbind(block: (M) -> Unit) {
    setUnbinder { block(it) }
}

/** The item's stable id. */
var MoleculeItem<*>.id: Long
    get() = identifier
    set(value) {
        identifier = value
    }

fun <S> StatefulContainerComponent<S, *>.configure(block: S.() -> Unit) = updateState { it.block() }

/** Drops the state; the next configure starts from a fresh one. */
fun StatefulContainerComponent<*, *>.reset() = resetState()

fun NavBarView.configure(block: NavBarView.NavBarState.() -> Unit) =
    updateState { state: Any? -> (state as NavBarView.NavBarState).block() }

/** The back icon's click (the icon shows the state's onSearchClick). */
var NavBarView.NavBarState.onBackClick: (() -> Unit)?
    get() = (onSearchClick as? BackClick)?.click
    set(value) {
        onSearchClick = value?.let(::BackClick)
    }

class BackClick(val click: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = click()
}

/** 1 numbers the lines, 2 bullets them. */
var TextListView.TextListState.style: Int
    get() = numbering
    set(value) {
        numbering = value
    }

fun <M : NavBar> NavBarHolder<M>.getOrCreateFromFragment(context: Context): M = getOrCreate(context)

fun AppBridge.bindTo(fragment: Fragment, show: Boolean) = setFragmentVisible(fragment, show)

suspend fun WithdrawBalanceViewModel.fetchBalance() = fetchWalletBalance()

fun WalletWithdrawalDetailsVisitParams.copy(destinationType: String, destinationName: String) =
    copyParams(destinationType = destinationType, destinationName = destinationName)

fun WalletWithdrawalDetailsClickParams.copy(destinationType: String, destinationName: String) =
    copyParams(destinationType = destinationType, destinationName = destinationName)
