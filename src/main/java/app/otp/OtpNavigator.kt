package app.otp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.event.EventBridge
import com.rensavan.smartsari.R

/**
 * Where the OTP screen goes once a code is accepted: sign-up for a new number, home, a pending
 * deep link, or verification for an account without a status.
 */
class OtpNavigator : EventBridge {
    fun openRegistration(controller: NavController, identifier: String?, token: String?, refreshToken: String?, pendingDeeplink: String?) =
        controller.navigate(R.id.action_registerFragment, bundleOf("phoneNumber" to identifier, "token" to token,
            "refreshToken" to refreshToken, "pending_deeplink_url" to pendingDeeplink))

    /** Home replaces the whole back stack, so back from home leaves the app. */
    fun openHome(controller: NavController, token: String?, refreshToken: String?) =
        controller.navigate(R.id.action_homeTabFragment, bundleOf("token" to token, "refreshToken" to refreshToken),
            NavOptions.Builder().setPopUpTo(controller.graph.id, true).build())

    /** Home after sign-up; a pending deep link is handed to home to open. */
    fun openHome(controller: NavController, pendingDeeplink: String?, screen: String?, referrer: String?) =
        controller.navigate(R.id.action_homeTabFragment, bundleOf("pending_deeplink_url" to pendingDeeplink,
            "referrer_screen" to screen, "referrer_url" to referrer), NavOptions.Builder().setPopUpTo(controller.graph.id, true).build())

    /** Leaves the login flow (phone entry and OTP) for the screen that opened it. */
    fun closeFlow(controller: NavController) {
        controller.popBackStack(R.id.accountRouterFragment, true)
    }

    fun openDeeplink(activity: Activity, url: String, extras: Bundle?) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.packageName).apply {
            extras?.let { putExtras(it) }
        })

    override fun navigateAfterVerification(controller: NavController, pendingDeeplink: String?, token: String?, refreshToken: String?) =
        controller.navigate(R.id.action_kycEntryFragment, bundleOf("pending_deeplink_url" to pendingDeeplink))
}
