package com.rensavan.smartsari.feature.account.presentation.tnc

import account.login.async.backClick
import account.login.async.updateNavState
import navbar.NavBarHolder

/** Releases the nav bar view with the fragment's view. */
internal fun NavBarHolder<*>.clear() = destroy()

/** The nav bar's back-icon click; write-only (reads give null). */
internal var app.navbar.NavBarView.clickHandler: ((android.view.View) -> Unit)?
    get() = null
    set(value) {
        updateNavState { backClick = value }
    }
