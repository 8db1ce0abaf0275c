package com.rensavan.smartsari.feature.account.presentation.tnc

import navbar.NavBarHolder

/** Releases the nav bar view with the fragment's view. */
internal fun NavBarHolder<*>.clear() = destroy()
