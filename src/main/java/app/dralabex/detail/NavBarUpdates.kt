package app.dralabex.detail

import android.view.View
import app.navbar.NavBarView

// The nav bar of the transaction detail screens (game credit, bills, eload), filled in place.

/** Applies the block to the nav bar's state, with the state as receiver, and shows it. */
fun NavBarView.update(block: NavBarView.NavBarState.() -> Unit) =
    updateState { state: Any? -> (state as NavBarView.NavBarState).block() }

/** The back icon's click under the name the eload detail screen sets it by. */
@Suppress("UNCHECKED_CAST")
var NavBarView.NavBarState.onBackClicked: Any?
    get() = onSearchClick
    set(value) {
        onSearchClick = value as ((View) -> Unit)?
    }
