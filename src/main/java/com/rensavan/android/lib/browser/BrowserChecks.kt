package com.rensavan.android.lib.browser

import android.content.Context

/** True when Espresso is on the class path (cached in BrowserUtils.espressoAvailable). */
fun isEspressoRunning(context: Context): Boolean = BrowserUtils.espressoAvailable.value == true

/** Whether the page gave the view a title of its own; no bridge call sets one, so the page title is used. */
fun BrowserView.hasCustomTitle(): Boolean = false
