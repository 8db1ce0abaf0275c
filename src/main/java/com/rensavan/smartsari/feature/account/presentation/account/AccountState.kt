package com.rensavan.smartsari.feature.account.presentation.account

import account2.FetchKycStatusCoroutine
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bridge.AppBridge
import app.tracking.route.ScreenReferrerHost
import com.rensavan.smartsari.R

/** What the account screen does after a KYC status load. */
sealed interface AccountState

object AccountAction {
    data object OnResponseError : AccountState
    data object KycNotVerified : AccountState
    data object OnKycFetchSuccess : AccountState
}

/** Loads the KYC status and posts the screen's next step. */
suspend fun AccountViewModel.fetchKycStatus() = FetchKycStatusCoroutine(this)()

/** Reports the page view of the account screen. */
fun AccountViewModel.track() = ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this)

/** Ties the shared loading dialog to the fragment. */
fun AppBridge.attachTo(fragment: Fragment, show: Boolean) = setFragmentVisible(fragment, show)

/** The account page's own navigations. */
object AccountFragmentNavigations {
    /** Opens the account verification dialog for an account that is not verified. */
    fun enterVerification(fragment: Fragment) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_kycVerificationDialogFragment)
}
