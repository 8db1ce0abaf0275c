package com.rensavan.smartsari.feature.invoice.presentation.invoice_list

import androidx.paging.PagingData

/** The tax invoice screen's state with the given fields replaced. */
fun TaxInvoiceViewModel.State.copy(
    tin: String? = this.tin,
    address: String? = this.address,
    invoiceItems: PagingData<Any>? = this.invoiceItems,
): TaxInvoiceViewModel.State = TaxInvoiceViewModel.State(tin, address, invoiceItems)
