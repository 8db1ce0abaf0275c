package com.rensavan.smartsari.lib.tracker_events

// The click event under the argument names the checkout view models pass (Kotlin takes no named
// arguments for a Java constructor). One parameter of each is typed Any? only so that neither
// clashes with the constructor; it is the String the constructor takes.

/** The e-load checkout's names: the coupon code is the referrer screen, the referral code the referrer URL. */
fun MitraphEventClick(
    pageName: String, accountId: String, couponCode: String, userId: String, eventSourceData: String?,
    clickType: String?, clickPayload: Any?, referralCode: String?, screenName: String?
): MitraphEventClick = MitraphEventClick(
    pageName, accountId, couponCode, userId, eventSourceData, clickType, clickPayload as String?, referralCode, screenName
)

/** The bills checkout's names for params, click source and status, referrer URL and target screen. */
fun MitraphEventClick(
    currentScreen: String, journeyId: String, referrerScreen: String, ui: String, extras: Any?,
    actionName: String?, actionValue: String?, promoCode: String?, referrerUrl: String?
): MitraphEventClick = MitraphEventClick(
    currentScreen, journeyId, referrerScreen, ui, extras as String?, actionName, actionValue, promoCode, referrerUrl
)
