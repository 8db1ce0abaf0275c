package account.login.async

import android.view.View
import app.navbar.NavBarView
import app.ui.components3.TitleTextView

/** Applies the block to the nav bar's state, with the state as receiver. */
fun NavBarView.updateNavState(block: NavBarView.NavBarState.() -> Unit) =
    updateState { state: Any? -> (state as NavBarView.NavBarState).block() }

/** The click of the nav bar's back icon; any (View) -> Unit function. */
@Suppress("UNCHECKED_CAST")
var NavBarView.NavBarState.backClick: Any?
    get() = onSearchClick
    set(value) {
        onSearchClick = value as ((View) -> Unit)?
    }

/** The same back-icon click, under the name the OTP and sign-up screens use. */
var NavBarView.NavBarState.onBackClick: Any?
    get() = backClick
    set(value) {
        backClick = value
    }

/** The nav bar's title text. */
var TitleTextView.TitleTextViewState.title: String?
    get() = text
    set(value) {
        text = value
    }
