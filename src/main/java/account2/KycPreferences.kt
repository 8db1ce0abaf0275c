package account2

import preferencesfactory.AccountPreferences

/** A submitted KYC is still under review, so its status is loaded fresh from the backend. */
fun AccountPreferences.isKycSubmitted() = kycStatus == "submitted"

/** The state with the given KYC status. */
fun com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.AccountViewState.copy(kycStatus: app.payment.PaymentStatus?) =
    com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel.AccountViewState(kycStatus)
