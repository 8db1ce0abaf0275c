/*
 * Builds a new NavBarView for a given Context; InvoiceInputFragment's nav bar holder uses it.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_input

import android.content.Context
import app.navbar.NavBarView

class ContextViewFactory : (Context) -> NavBarView {

    override fun invoke(context: Context): NavBarView = NavBarView(context)
}
