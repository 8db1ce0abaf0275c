/*
 * Holds an entry id, a Voucher in the currency field and a BigDecimal value, all final and set
 * once by the constructor.
 */
package app.data.ledger;

import app.voucher.model.Voucher;

import java.math.BigDecimal;

public final class TransferAmount {
    public final long entryId;
    public final Voucher currency;
    public final BigDecimal value;

    public TransferAmount(long entryId, Voucher currency, BigDecimal value) {
        this.entryId = entryId;
        this.currency = currency;
        this.value = value;
    }
}
