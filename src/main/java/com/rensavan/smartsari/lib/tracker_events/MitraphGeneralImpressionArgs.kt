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
