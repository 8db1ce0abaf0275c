package di

import androidx.navigation.NavController
import preferencesfactory.DralaBexProduct

/**
 * What a deep link needs before it navigates: the session, and the login screen for a logged-out
 * user, who comes back to the link afterwards (AppHelpers.navigateViaDeeplink).
 */
interface DeeplinkEntryPoint {
    fun tracker(): DralaBexProduct

    fun loginNavigator(): LoginNavigator

    interface LoginNavigator {
        fun navigateToLogin(navController: NavController?, redirectUrl: String? = null, pendingDeeplink: String? = null)
    }
}
