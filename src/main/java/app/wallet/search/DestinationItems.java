/*
 * Plain holder pairing a list of withdrawal methods with an extra string, both stored as given.
 */
package app.wallet.search;

import app.withdrawal.WithdrawalMethod;

import java.util.List;

public final class DestinationItems {
    public final List<WithdrawalMethod> items;
    public final String extra;

    public DestinationItems(List<WithdrawalMethod> list, String extra) {
        this.items = list;
        this.extra = extra;
    }
}
