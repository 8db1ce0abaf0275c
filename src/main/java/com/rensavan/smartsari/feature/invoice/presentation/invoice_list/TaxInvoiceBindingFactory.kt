/*
 * Supplies the view factory that builds a NavBarView from a Context for the tax invoice list.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_list

import android.content.Context
import app.navbar.NavBarView

object TaxInvoiceBindingFactory : Function1<Context, NavBarView> {
    override fun invoke(context: Context): NavBarView = NavBarView(context)
}
