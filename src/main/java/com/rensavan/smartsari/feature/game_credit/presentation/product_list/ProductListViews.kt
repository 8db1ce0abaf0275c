package com.rensavan.smartsari.feature.game_credit.presentation.product_list

import android.view.View
import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** The same spacing on both sides and on top and bottom. */
fun BaseComponent.setSpacing(horizontal: Spacing, vertical: Spacing) = setHorizontalVertical(horizontal, vertical)

/** The component's view, to add to a layout. */
fun BaseComponent.createView(): View = view

/**
 * Records the route the user leaves this screen from (null: none to report) as the referrer of
 * the next screen; screenName names the screen recording it.
 */
@Suppress("UNUSED_PARAMETER")
fun app.tracker.BLTracker.EventSender.putValue(screenName: String, route: String?) {
    referrer.ReferrerTracker.referrerScreen = route
}
