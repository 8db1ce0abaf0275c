/*
 * Starts StandardBrowserScreen through Robolectric with its ScreenArgs under the "extras" intent
 * extra, then reads the web view's shadow for the URL and headers it was asked to load, calls the
 * screen's error and back handling directly, and checks the resulting text and finishing state.
 */
package com.rensavan.android.lib.browser

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.rensavan.smartsari.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app browser opening a page, through the screen's own intent handling. */
// A plain Application while the app's own Application class is not in the build yet.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StandardBrowserScreenTest {
    /**
     * configure runs after url is set, so a test can add headers or override the URL; setup()
     * takes the activity through create, start and resume before it is returned.
     */
    private fun open(url: String, configure: StandardBrowserScreen.ScreenArgs.() -> Unit = {}): StandardBrowserScreen<*> {
        val args = StandardBrowserScreen.ScreenArgs().apply {
            this.url = url
            configure()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardBrowserScreen::class.java)
            .putExtra("extras", args)
        return Robolectric.buildActivity(StandardBrowserScreen::class.java, intent).setup().get()
    }

    @Test
    fun opensTheRequestedPage() {
        val screen = open("http://127.0.0.1:8080/help/faq")
        assertEquals("http://127.0.0.1:8080/help/faq", shadowOf(screen.browserView).lastLoadedUrl)
    }

    @Test
    fun sendsTheScreensHeadersWithThePage() {
        val screen = open("http://127.0.0.1:8080/kyc") { headers = hashMapOf("Authorization" to "Bearer t") }
        assertEquals("Bearer t", shadowOf(screen.browserView).lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun showsALoadErrorAsReadableText() {
        // showError is called directly with the error code, so the test depends only on how the
        // screen maps that code to text, not on a real failed load.
        val screen = open("http://127.0.0.1:1/")
        screen.showError(screen.browserView, "net::ERR_NAME_NOT_RESOLVED")
        val error = screen.browserContainer.findViewById<TextView>(R.id.errorView)!!
        assertEquals("Name not resolved", error.text.toString())
    }

    @Test
    fun backWithoutHistoryClosesTheScreen() {
        val screen = open("http://127.0.0.1:8080/page")
        // Straight after opening, the web view has only one page, so back finishes the screen.
        screen.handleBack()
        assertTrue(screen.isFinishing)
    }
}
