/*
 * Immutable account id and BigDecimal amount; the three-argument constructor takes a kind but
 * keeps only these two fields.
 */
package app.data.ledger;

import java.math.BigDecimal;

public final class MoneyAmount {
    public final long accountId;
    public final BigDecimal amount;

    public MoneyAmount(long accountId, BigDecimal amount) {
        this.accountId = accountId;
        this.amount = amount;
    }

    public MoneyAmount(long accountId, BigDecimal amount, int kind) {
        this(accountId, amount);
    }
}
