/*
 * Callback contract that hands an implementation the bills form fragment to attach to.
 */
package app.bills.form;

import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;

public interface BillsFormListener {
    void attach(BillsFormFragment billsFormFragment);
}
