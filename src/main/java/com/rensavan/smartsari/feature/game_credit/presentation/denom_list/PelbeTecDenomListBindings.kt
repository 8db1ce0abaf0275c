package com.rensavan.smartsari.feature.game_credit.presentation.denom_list

import android.content.Context
import app.recycler.MoleculeItem
import app.singleaction.SingleActionView
import app.ui.component.StatefulContainerComponent
import dralabex.denomlist.setArgument
import navbar.NavBar
import navbar.NavBarHolder

// The names the denomination list screen binds its views with.

/** Sets the single action's state (title and click) through the given patch. */
@Suppress("UNCHECKED_CAST")
fun SingleActionView.setOnAction(patch: Function1<*, *>) = updateState(patch as (SingleActionView.State) -> Any?)

/** The row's reset hook, run when its view is recycled. */
@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setOnReset(unbinder: Function1<*, *>): MoleculeItem<M> =
    withUnbinder(unbinder as (M) -> Any?)

/**
 * Builds the nav bar (once) and returns it as a NavBar, whose setOnClick is the one below (a
 * NavBarView's own setOnClick, BaseComponent's, would make the patch the bar's click listener).
 */
fun <M : NavBar> NavBarHolder<M>.create(context: Context): NavBar = getOrCreate(context)

/** Fills the nav bar's state (title, actions, back click) through the given patch. */
@Suppress("UNCHECKED_CAST")
fun NavBar.setOnClick(patch: Function1<*, *>) = (controller as StatefulContainerComponent<Any?, *>).updateState(patch as (Any?) -> Any?)

/** Looks the game credit up by name and loads its denominations (no id was passed). */
suspend fun PelbeTecDenomListViewModel.getPelbeTecById(pelbeTecName: String?, context: Context) = setArgument(pelbeTecName, context)
