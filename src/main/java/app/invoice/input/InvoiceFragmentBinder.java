/*
 * Contract for objects that receive an invoice input fragment through bindFragment.
 */
package app.invoice.input;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;

public interface InvoiceFragmentBinder {
    void bindFragment(InvoiceInputFragment fragment);
}
