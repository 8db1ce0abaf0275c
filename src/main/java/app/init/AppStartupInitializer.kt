/*
 * Wires app-wide startup hooks when init runs. It stores the application in ContextHolder. On API
 * 23 and above it registers a network request whose capability updates reach
 * tracker.logConnectionBandwidth through TransportBandwidthCallback and CapabilitiesCallback. It
 * also installs a screen-visit listener that reports screen views to tracker.
 */
package app.init

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import androidx.fragment.app.Fragment
import app.bridge.AppBridge
import app.ui.component.AppContextHolder as ContextHolder
import app.tracking.logging.AnalyticsLogger
import app.tracking.screen.ScreenVisitListenerHolder
import net.melsatia.CapabilitiesCallback
import net.melsatia.InternetRequestHolder
import net.melsatia.TransportBandwidthCallback

class AppStartupInitializer(
    private val application: Application,
    private val tracker: AnalyticsLogger
) : AppBridge {
    public override fun init() {
        ContextHolder.context = application

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                application.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.requestNetwork(
                InternetRequestHolder.internetRequest,
                CapabilitiesCallback(TransportBandwidthCallback(tracker::logConnectionBandwidth) as (android.net.NetworkCapabilities) -> Unit)
            )
        }

        // Only the fragment's runtime class simple name is logged; screenId and screenName are
        // ignored, so two screens that share one fragment class log the same name.
        ScreenVisitListenerHolder.screenListener = object : AppBridge {
            override fun onScreenVisit(
                screenId: Int,
                screenName: String,
                fragment: Fragment
            ) = tracker.logScreenView(fragment::class.java.simpleName)
        }
    }
}
