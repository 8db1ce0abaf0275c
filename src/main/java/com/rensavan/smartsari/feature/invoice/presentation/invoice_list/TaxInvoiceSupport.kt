package com.rensavan.smartsari.feature.invoice.presentation.invoice_list

import app.navbar.NavBarView

/** The shared row reset actions, as values. */
val ClearAction: invoice.list.ui.ClearAction = invoice.list.ui.ClearAction.INSTANCE
val UnbindFooterLambda: invoice.list.ui.UnbindFooterLambda = invoice.list.ui.UnbindFooterLambda.INSTANCE

/** Sets the nav bar's title: block calls bind(title). */
fun NavBarView.bindTitle(block: NavBarTitle.() -> Unit) = NavBarTitle(this).block()

class NavBarTitle(private val navBar: NavBarView) {
    fun bind(title: String) = navBar.updateState { state -> (state as NavBarView.NavBarState).titleState.text = title; Unit }
}
