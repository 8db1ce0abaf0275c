/*
 * Shows one URL in a BrowserView and keeps pageStates, a stack that pairs each visited URL with
 * its launching intent and with the WebView history length recorded when it was added. Every
 * overridden link goes through urlHandler into onNewIntent. handleBack pops the states that belong
 * to the page being left and re-applies the intent of the new top entry. The stack is saved in
 * onSaveInstanceState and read back in setupContent. After each page load, cookies are filtered
 * and overwritten according to ScreenArgs.
 */
package com.rensavan.android.lib.browser

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.rensavan.smartsari.R

open class StandardBrowserScreen<E : StandardBrowserScreen.ScreenArgs> : BrowserScreen<E>() {
    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }

    override val layoutId: Int = R.layout.activity_browser
    /**
     * The last entry is the current page; it is saved and restored under "page_states".
     */
    var pageStates = ArrayList<PageState>()
    /**
     * Routes a URL to onNewIntent through a clone of the current intent, with the URL written into
     * the clone's extras.
     */
    val urlHandler: (String) -> Unit = { url: String ->
        val newIntent = intent.clone() as Intent
        (newIntent.getSerializableExtra("extras") as E).url = url
        newIntent.putExtra("extras", extras)

        onNewIntent(newIntent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // On restore, the WebView history comes from the bundle, and a bundle without
        // "page_states" makes this method throw IllegalStateException.
        if (savedInstanceState != null) {
            browserView.visibility = View.VISIBLE
            browserView.restoreState(savedInstanceState)

            pageStates = savedInstanceState.getParcelableArrayList("page_states")
                ?: throw IllegalStateException("No page_states on savedInstanceState")

            val current = BrowserUtils.getHistoryUrls(browserView).lastOrNull()
            pageStates.lastOrNull()?.let {
                // Re-applies the top entry's intent so the screen matches the restored page.
                applyIntent(it.intent)
            }
        } else {
            val url: String = extras.url
            // history_count is taken before loadUrl, so it records the history depth beneath this
            // page.
            val historyUrls = BrowserUtils.getHistoryUrls(browserView)
            val savedState = Bundle().apply {
                putInt("history_count", historyUrls.size)
            }

            browserView.visibility = View.VISIBLE
            browserView.loadUrl(url)
            pageStates.add(PageState(extras.url, intent, savedState))
        }
    }

    /**
     * Returns true for every URL after passing it to urlHandler.
     */
    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        if (extras.webViewOnly) {
            urlHandler(url)
        } else {
            urlHandler(url)
        }

        return true
    }

    override fun handleBack() {
        // A fullscreen video is only closed; the page states stay as they are.
        if (customViewShown) return super.handleBack()
        val webBackForwardList = BrowserUtils.getHistoryUrls(browserView)
        val webBackForwardListCopy = webBackForwardList as ArrayList

        val originalUrl = browserView.originalUrl
        // Page states are only changed when there is an earlier history entry to return to.
        if (webBackForwardListCopy.size > 1 && originalUrl != null) {
            val before = pageStates.lastOrNull()
            // beforeSlice is the history without the current entry. With history [A, B, C] its
            // size is 2, so a top state that recorded history_count 2 belongs to C and is popped,
            // together with any states beneath it that also recorded 2.
            val beforeSlice = webBackForwardListCopy
                .slice(0 until webBackForwardListCopy.lastIndex)

            val last = pageStates.lastOrNull()
            if (last != null && originalUrl == last.url) {
                val beforeHistCount = last.state.getInt("history_count")
                if (beforeHistCount == beforeSlice.size) {
                    // Drop every page state recorded at the same history depth
                    do {
                        pageStates.lastOrNull() ?.let {
                            pageStates.removeAt(pageStates.lastIndex)
                        }
                    } while (pageStates.lastOrNull()?.state?.getInt("history_count") == beforeHistCount)
                }
            }

            pageStates.lastOrNull()?.let {
                // The intent is re-applied only when popping changed the top entry.
                if (before != it) {
                    applyIntent(it.intent)
                }
            }
        }

        // Runs on every path so the base class still performs its own back handling.
        super.handleBack()
    }

    override fun configureWebView(refreshEnabled: Boolean) {
        super.configureWebView(refreshEnabled)

        if (refreshEnabled) {
            // Pull-to-refresh reloads the current URL.
            refreshLayout.setOnRefreshListener {
                reloadPage()
            }
        }

        // append http headers for this browser
        for ((k, v) in extras.headers) {
            // Every header from extras is added on each configureWebView call.
            browserView.addHttpHeader(k, v)
        }
    }

    override fun onPageLoaded(view: WebView, url: String?) {
        super.onPageLoaded(view, url)

        val cookieManager = CookieManager.getInstance()
        // No cookies for this URL means nothing to filter or inject.
        val cookieString = cookieManager.getCookie(url) ?: return

        val userBlacklistedCookies = extras.blacklistedCookies
        var newCookieString = if (userBlacklistedCookies.isNotEmpty()) {
            // Removes each blacklisted key=value pair together with its trailing semicolon. For
            // example, "a=1; b=2; c=3" with b blacklisted becomes "a=1; c=3".
            userBlacklistedCookies.fold(cookieString) { acc, key ->
                acc.replace("""(?<=^|;)\s*${Regex.escape(key)}=([^;]*);?""".toRegex(), "")
            }
        } else {
            cookieString
        }

        // update cookie value
        val userInjectCookies = extras.cookieInjection
        if (userInjectCookies.isNotEmpty()) {
            // Only rewrites keys already present, never adds new ones. The lookbehind stops "xc=3"
            // from matching key c, so "a=1; c=3" with c set to 9 becomes "a=1; c=9".
            newCookieString = userInjectCookies.entries.fold(newCookieString) { acc, (key, value) ->
                acc.replace("""(?<![^;\s])${Regex.escape(key)}=([^;]*)""".toRegex(), "${key}=${value}")
            }
        }

        // Only cookies the blacklist or injection changed are written back, one at a time.
        val oldCookies = cookieString.split(";").map { it.trim() }
        // Continuing the example, only "c=9" differs from the old pairs, so it is the only cookie
        // set.
        newCookieString.split(";").map { it.trim() }.filter { it.isNotEmpty() && it !in oldCookies }.forEach {
            cookieManager.setCookie(url, it)
        }
        // Every blacklisted key is expired with Max-Age=0, whether or not it was present.
        userBlacklistedCookies.forEach { key ->
            cookieManager.setCookie(url, "$key=; Max-Age=0")
        }
    }

    override fun updateTitle(view: WebView, title: String?) {
        // In redirectOnly mode the page title is replaced with the redirecting text.
        super.updateTitle(view,
            if (extras.redirectOnly)
                getString(R.string.redirecting)
            else
                title)
    }

    fun reloadPage() {
        // Does nothing while the view has no URL.
        browserView.url?.let { url ->
            browserView.loadUrl(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that setupContent reads on restore.
        outState.putSerializable("page_states", pageStates)

        super.onSaveInstanceState(outState)
    }

    /**
     * Options read by this screen. url is lateinit, so it must be set before setupContent reads
     * it.
     */
    open class ScreenArgs : BrowserScreen.BrowserExtras() {
        var redirectOnly: Boolean = false
        lateinit var url: String
        var webViewOnly: Boolean = false
        /**
         * Added to the BrowserView in configureWebView.
         */
        open var headers: HashMap<String, String> = HashMap()
        /**
         * Key to value pairs that overwrite existing cookies after each page load.
         */
        var cookieInjection: HashMap<String, String> = HashMap()
        /** Blacklisted cookie key. */
        var blacklistedCookies: ArrayList<String> = ArrayList()
    }
}
