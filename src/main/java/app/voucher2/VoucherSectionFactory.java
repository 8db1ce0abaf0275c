/*
 * Creates a VoucherSection for a given view model and money amount.
 */
package app.voucher2;

import app.data.ledger.MoneyAmount;

public interface VoucherSectionFactory {
    public VoucherSection create(VoucherViewModel vm, MoneyAmount param) ;
}
