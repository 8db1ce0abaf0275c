package com.rensavan.smartsari.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import app.blocks.EmptyStateFullBlock
import com.rensavan.android.lib.browser.AbstractBrowserJsBridge
import com.rensavan.android.lib.browser.BrowserJsBridge
import com.rensavan.android.lib.browser.StandardBrowserScreen
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import image.model.ImageSource
import javax.inject.Inject
import app.navigation.actions.ActivityNavigator
import app.navigation.actions.WebNavigator

@AndroidEntryPoint
class SmartSariBrowserScreen : Hilt_SmartSariBrowserScreen<SmartSariBrowserScreen.SmartSariBrowserConfig>() {

  @Inject lateinit var miscNavigation: WebNavigator
  @Inject lateinit var deeplinkDispatcher: ActivityNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    refreshLayout.isEnabled = true
  }

  private val nativeRoutes = listOf(
      "add-balance",
      "eload-providers",
      "pelbetec-list",
      "pair-printer"
  )

  private val playStoreUrlPrefix = "https://play.google.com/store/apps/"
  private val marketScheme = "market://"
  private val facebookSharePrefix = "https://facebook.com/sharer"
  private val twitterTweetPrefix = "https://twitter.com/intent/tweet"
  private val linePrefix = "https://social-plugins.line.me"
  private val whatsappApiPrefix = "https://api.whatsapp.com"
  private val whatsappScheme = "whatsapp:"
  private val mailtoScheme = "mailto:"
  private val smsScheme = "sms:"
  private val telScheme = "tel:"
  private val appScheme = "app:"
  private val pdfSuffix = ".pdf"

  @Suppress("OverridingDeprecatedMember")
  override fun shouldOverrideUrl(webView: WebView, url: String): Boolean {
    // This is a substring test, so a route name anywhere in the URL, query included, selects the
    // native screen.
    val native = nativeRoutes.find { url.contains(it) }
    val lastSegment = Uri.parse(url).pathSegments.lastOrNull()
    // Branch order matters: a last path segment of "404" closes the screen before any other rule
    // is checked.
    when {
      lastSegment == "404" -> miscNavigation.finishActivity(this)
      native != null -> deeplinkDispatcher.startActivityWithExtras(this, url, null)
      // Share links and URLs ending in ".pdf" go to an external app. If none can take them, they
      // open in a Custom Tab, with a toast when that fails too.
      url.startsWith(whatsappApiPrefix) || url.startsWith(facebookSharePrefix) ||
          url.startsWith(mailtoScheme) || url.startsWith(twitterTweetPrefix) ||
          url.startsWith(linePrefix) || url.endsWith(pdfSuffix) -> navigateTo(url) {
        // Fall back to a Custom Tab; warn when no app can open the link
        try {
          CustomTabsIntent.Builder()
              .setToolbarColor(Color.WHITE)
              .build()
              .launchUrl(this, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(this, getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
        }
      }
      // These schemes get no fallback, so nothing else opens when no app handles them.
      url.startsWith(smsScheme) || url.startsWith(whatsappScheme) ||
          url.startsWith(telScheme) -> navigateTo(url, null)
      url.startsWith(playStoreUrlPrefix) || url.startsWith(marketScheme) -> {
        miscNavigation.requestPermission(this, url) {
          // super is called only from inside this callback, and the method returns true right
          // away.
          super.shouldOverrideUrl(webView, url)
        }
        return true
      }
      // contains, not startsWith, so "app:" anywhere in the URL matches.
      url.contains(appScheme) -> navigateTo(url, null)
      else -> {
        super.shouldOverrideUrl(webView, url)
        return true
      }
    }
    // Every branch reports the URL as handled, so the WebView itself never loads it from this
    // method.
    return true
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    browserView.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * A new bridge instance is built on every read.
   */
  override fun createJsBridge(): AbstractBrowserJsBridge<*> =
    BrowserJsBridge(this)

  class SmartSariBrowserConfig : StandardBrowserScreen.ScreenArgs() {
    // A null http.agent is interpolated as the text "null". The listed characters are kept
    // unescaped, so spaces and slashes survive encoding.
    override val userAgent = Uri.encode("${System.getProperty("http.agent")} 1012000 SmartSariAndroid".trim(), " @#&=*+-_.,:;!?()/~'%")
    override var headers = HashMap<String, String>()

  }

  /**
   * HTML-escaped separators are restored first, e.g. "a=1&amp;b=2" becomes "a=1&b=2".
   */
  private fun navigateTo(uri: String, onActivityNotFound: (() -> Unit)?) = miscNavigation.requestPermission(this, uri.replace("&amp;","&")) {
    onActivityNotFound?.invoke()
  }

    override fun createErrorView(errorMessage: CharSequence): View {
      return EmptyStateFullBlock(this).apply {
        configure {
          title = this@SmartSariBrowserScreen.getString(R.string.shared_res_internet_conn_lost_title)
          description=this@SmartSariBrowserScreen.getString(R.string.shared_res_internet_conn_lost_desc)
          image = ImageSource(R.drawable.img_error_no_internet)
          sizeMode = EmptyStateFullBlock.SizeMode.MATCH
          caption = getString(R.string.shared_res_reload)
          onClick = { ViewClickHandler(this@SmartSariBrowserScreen).invoke(it) }
        }
      }.view.apply {
        setBackgroundColor(Color.WHITE)
      }
  }

  companion object {
    const val ZERO = 0
  }
}
