/*
 * Contract for objects that bind themselves to a TaxInvoiceFragment through attachTo.
 */
package invoice.list.ui;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;

public interface InvoiceListener {
   void attachTo(TaxInvoiceFragment fragment);
}
