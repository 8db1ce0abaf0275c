package com.rensavan.android.lib.browser

import android.webkit.JavascriptInterface

/**
 * The "android" object a page of the in-app browser calls: the default back actions of the top
 * bar ("android.topBack();") and of the device ("android.deviceBack();").
 */
class BrowserJsBridge(activity: BrowserScreen<*>) : AbstractBrowserJsBridge<BrowserScreen<*>>(activity) {
    @JavascriptInterface
    fun topBack() = runOnActivity { it.navigateBack() }

    @JavascriptInterface
    fun deviceBack() = runOnActivity { it.navigateBack() }
}
