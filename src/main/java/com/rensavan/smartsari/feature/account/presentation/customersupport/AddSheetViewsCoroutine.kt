/*
 * Appends the five sheet views to the fragment's content layout. It silently does nothing while
 * that layout is null, and the call order below sets the top-to-bottom order in the vertical
 * container.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport

import android.view.View

class AddSheetViewsCoroutine(
    private val fragment: CustomerSupportDialogFragment,
    private val sheetHeader: View,
    private val businessHourInfo: View,
    private val waButton: View,
    private val fbButton: View,
    private val igButton: View,
) {

    operator fun invoke() {
        // Runs under the main dispatcher in the fragment, because the view tree must be changed on
        // the main thread.
        val containerLayout = fragment.contentLayout ?: return
        containerLayout.addView(sheetHeader)
        containerLayout.addView(businessHourInfo)
        containerLayout.addView(waButton)
        containerLayout.addView(fbButton)
        containerLayout.addView(igButton)
    }

}
