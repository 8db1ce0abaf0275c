/*
 * Gives the TIN form screen its shared row actions as values and small setters. bindTitle runs
 * block on a TinNavBarTitle, whose bind writes the title text into the nav bar's state through
 * updateState. The ActionDialog.Builder extensions fill the callout, the two buttons and the
 * dialog mode. The button setters take an untyped Function1, such as a plain Java function class,
 * and wrap it in a lambda that passes the dialog on.
 */
package com.rensavan.smartsari.feature.invoice.presentation.tin_form

import app.button.ActionButtonView
import app.dialog3.ActionDialog
import app.navbar.NavBarView
import app.ui.callout.CalloutView

/** The TIN form rows' shared reset and image actions, as values. */
val ClearAllBlock: invoice.tinform.ClearAllBlock = invoice.tinform.ClearAllBlock.INSTANCE
val ClearSelectionBlock: invoice.tinform.ClearSelectionBlock = invoice.tinform.ClearSelectionBlock.INSTANCE
val FitCenterImageBuilder: invoice.tinform.FitCenterImageBuilder = invoice.tinform.FitCenterImageBuilder.INSTANCE
val ClearErrorBlock: invoice.tinform.ClearErrorBlock = invoice.tinform.ClearErrorBlock.INSTANCE
val ClearFocusBlock: invoice.tinform.ClearFocusBlock = invoice.tinform.ClearFocusBlock.INSTANCE
val ClearInputBlock: invoice.tinform.ClearInputBlock = invoice.tinform.ClearInputBlock.INSTANCE
val ClearHintBlock: invoice.tinform.ClearHintBlock = invoice.tinform.ClearHintBlock.INSTANCE

/** Sets the nav bar's title: block calls bind(title). */
fun NavBarView.bindTitle(block: TinNavBarTitle.() -> Unit) = TinNavBarTitle(this).block()

class TinNavBarTitle(private val navBar: NavBarView) {
    // The patch casts the state to NavBarState before setting its title text, and it ends in Unit
    // as the patch result.
    fun bind(title: String) = navBar.updateState { state -> (state as NavBarView.NavBarState).titleState.text = title; Unit }
}

// The confirmation dialog's parts: the callout above the buttons, the two buttons, the dialog mode.
fun ActionDialog.Builder.setCalloutText(text: CharSequence, style: CalloutView.CalloutStyle) {
    calloutText = text
    calloutType = style
}

@Suppress("UNCHECKED_CAST")
fun ActionDialog.Builder.setPrimaryButton(text: String, style: ActionButtonView.ButtonStyle, action: Function1<*, *>) {
    primaryButtonText = text
    primaryButtonStyle = style
    // Whatever the given action returns is dropped, so the stored button action always yields
    // Unit.
    primaryButtonAction = { dialog -> (action as (Any?) -> Any?)(dialog); Unit }
}

@Suppress("UNCHECKED_CAST")
fun ActionDialog.Builder.setSecondaryButton(text: String, style: ActionButtonView.ButtonStyle, action: Function1<*, *>) {
    secondaryButtonText = text
    secondaryButtonStyle = style
    secondaryButtonAction = { dialog -> (action as (Any?) -> Any?)(dialog); Unit }
}

var ActionDialog.Builder.dialogTypeMode: Int
    get() = dialogMode
    set(value) { dialogMode = value }
