/*
 * Immutable parameter holder for an add-balance click event. Gson serializes its one nullable
 * string under the JSON key amount_selected, and equality, hash and text form all come from that
 * single value.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletAddBalanceClickParams {
    @SerializedName(value = "amount_selected")
    private final String amountSelected;

    public WalletAddBalanceClickParams() {
        this(null);
    }

    public WalletAddBalanceClickParams(String amountSelected) {
        this.amountSelected = amountSelected;
    }

    /**
     * The int argument is never read; the given amount is stored unchanged.
     */
    public WalletAddBalanceClickParams(String amountSelected, int i12) {
        this(amountSelected);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletAddBalanceClickParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.amountSelected, ((WalletAddBalanceClickParams) other).amountSelected);
    }

    public int hashCode() {
        String str = this.amountSelected;
        // A null amount hashes to 0, which matches equals, where two nulls compare equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return a0.ToStringEnd.concat("WalletAddBalanceClickParams(amountSelected=", this.amountSelected, ")");
    }
}
