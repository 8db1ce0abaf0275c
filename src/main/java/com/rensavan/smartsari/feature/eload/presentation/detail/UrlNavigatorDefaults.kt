package com.rensavan.smartsari.feature.eload.presentation.detail

import androidx.navigation.NavController
import app.navigation.actions.UrlNavigator

/** The web page with its defaults (no entity id, no type), as the detail screen's back press opens it. */
fun UrlNavigator.navigateToWebPageWithDefaults(navController: NavController) =
    UrlNavigator.UrlNavigatorDefaults.navigateToWebPageWithDefaults(this, navController, null, null, 6, null)
