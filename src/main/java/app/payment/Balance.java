/*
 * Serializable value holding a single BigDecimal balance, exposed read-only through its getter.
 */
package app.payment;

import java.io.Serializable;
import java.math.BigDecimal;

public final class Balance implements Serializable {
    private final BigDecimal balance;

    public Balance(BigDecimal balance) {
        this.balance = balance;
    }

    public final BigDecimal getBalance() {
        return balance;
    }
}
