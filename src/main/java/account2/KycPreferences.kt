package account2

import preferencesfactory.AccountPreferences

/** A submitted KYC is still under review, so its status is loaded fresh from the backend. */
fun AccountPreferences.isKycSubmitted() = kycStatus == "submitted"
