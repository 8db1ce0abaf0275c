package com.rensavan.smartsari.lib.tracker_events

/**
 * The impression under the argument names the home screen's tooltip uses: the theme is the current
 * screen, the element and its value are the item and section, the product code is the journey id.
 */
fun MitraphGeneralImpression(
    theme: String,
    productCode: String,
    referrer: String,
    element: String?,
    position: Int?,
    currentAccountCode: String,
    duration: Long?,
    email: String?,
    elementValue: String?,
): MitraphGeneralImpression = MitraphGeneralImpression(
    theme, element, position, productCode, referrer, elementValue, null,
    currentAccountCode, duration, null, email, null,
)

/** The "ui" value the trackers send for a login state: "member" when signed in, else "guest". */
private fun loginUi(userLoginStatus: Boolean): String = if (userLoginStatus) "member" else "guest"

/** The impression under the argument names the e-load provider list uses. */
fun MitraphGeneralImpression(
    targetRoute: String,
    eventCategory: String?,
    itemIndex: Int?,
    user: String,
    screen: String,
    userLoginStatus: Boolean,
    totalTimeOnScreen: Long?,
    eventLabel: String?,
    referrerUrl: String?,
): MitraphGeneralImpression = MitraphGeneralImpression(
    targetRoute, eventCategory, itemIndex, user, screen, eventLabel, null,
    loginUi(userLoginStatus), totalTimeOnScreen, null, referrerUrl, null,
)

/** The click under the argument names the e-load provider list uses. */
fun MitraphEventClick(
    targetRoute: String,
    user: String,
    screen: String,
    userLoginStatus: Boolean,
    params: String?,
    eventAction: String?,
    eventPayload: String?,
    referrerUrl: String?,
    eventCategory: String?,
): MitraphEventClick = MitraphEventClick(
    targetRoute, user, screen, loginUi(userLoginStatus), params, eventAction, eventPayload,
    referrerUrl, eventCategory,
)
