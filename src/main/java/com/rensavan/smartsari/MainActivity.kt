/*
 * Sets up the app's main screen. onCreate applies a splash theme chosen by API level and waits for
 * startup work. It then sets the content view, picks the nav graph's start destination from
 * session and preference state, and passes the launch intent to the deeplink delegate. Later
 * intents go through the same delegate, and an unhandled one falls back to opening its URI through
 * browserNavigation. The in-app message manager is registered in onResume and unregistered in
 * onPause.
 */
package com.rensavan.smartsari

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import appupdate.AppUpdatePreferences
import app.navigation.actions.AppLinkNavigator as BrowserNavigation
import app.ui.cards.CardActionsView
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkDelegate
import com.braze.ui.inappmessage.BrazeInAppMessageManager as InAppMessageWebViewClient
import javax.inject.Inject
import preferencesfactory.AccountPreferences
import app.dispatch2.SplashThemeHelper
import splash.SplashThemeHelperApi31
import startup.StartupManager
import account.verification.VerificationPrefs

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity() {

    companion object {
        const val REQUEST_CODE_UPDATE_APP = 99
    }

    /**
     * Optional. When it is injected as non-null, onCreate wraps the main layout in a FrameLayout
     * and hands that frame to it.
     */
    @JvmField
    @Inject
    var layoutHelper: CardActionsView? = null

    @Inject
    lateinit var sessionRepository: CardActionsView

    @Inject
    lateinit var homePref: VerificationPrefs

    @Inject
    lateinit var appUpdatePref: AppUpdatePreferences

    @Inject
    lateinit var accountPref: AccountPreferences

    @Inject
    lateinit var deeplinkDelegate: DeeplinkDelegate
    @Inject
    lateinit var adjustTracker: CardActionsView
    @Inject
    lateinit var browserNavigation: BrowserNavigation

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE_APP) {
            // The activity closes only when both conditions hold. For example, RESULT_CANCELED
            // with showForceUpdate 1 finishes the activity, while showForceUpdate 0 keeps it open.
            if (!(resultCode == RESULT_OK) and (appUpdatePref.showForceUpdate == 1)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            SplashThemeHelperApi31(this).applySplashScreen()
        } else {
            SplashThemeHelper(this).applySplashScreen()
        }
        // The splash setup and this wait both run before super.onCreate, so no views are created
        // until startup work has returned.
        StartupManager.waitForExecution()

        super.onCreate(savedInstanceState)
        val deviceLayout = this.layoutHelper

        if (deviceLayout != null) {
            val frame = FrameLayout(this)
            val inflater = LayoutInflater.from(this)
            inflater.inflate(R.layout.activity_main, frame, true)
            // Put the frame layout containing the inflated base layout into this Activity
            setContentView(frame)
            this.layoutHelper?.attachContainer(frame)
        } else {
            setContentView(R.layout.activity_main)
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)

        // isNewUser is true when the value-proposition flag is off. If not logged in and the flag
        // is on, the start is valuePropositionFragment. If not logged in and the flag is off, it
        // falls to homeTabFragment. A logged-in user with an empty tin goes to tinFormFragment.
        val isLoggedIn = sessionRepository.sourceTitle == "user"
        val isNewUser = !homePref.showValuePropositionPref
        val startDestination = when {
            // not logged-in, and the value proposition has to be shown
            !isLoggedIn && !isNewUser -> {
                R.id.valuePropositionFragment
            }
            // logged-in user
            isLoggedIn -> {
                if (accountPref.tin.isEmpty())
                    R.id.tinFormFragment
                else
                    R.id.homeTabFragment
            }
            else -> {
                R.id.homeTabFragment
            }
        }
        // The start destination is set on the graph before setGraph, because the controller
        // navigates to it as soon as the graph is installed.
        graph.setStartDestination(startDestination)
        navHostFragment.navController.setGraph(graph, null)
        deeplinkDelegate.dispatchFrom(this, intent)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the manager holds this activity only
        // while it is resumed.
        InAppMessageWebViewClient.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        if (newIntent != null) {
            // The result only decides the browser fallback below. The URI goes to adjustTracker
            // whether or not dispatch succeeded.
            val result = deeplinkDelegate.dispatchFrom(this, newIntent)
            newIntent.data?.also {
                adjustTracker.openUri(it, this)
            }
            if(!result.isSuccessful) {
                newIntent?.data?.toString()?.also {
                    browserNavigation.openAppLinkWithOptions(this, it, false, null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        InAppMessageWebViewClient.getInstance().registerInAppMessageManager(this)
    }
}
