/*
 * Carries the three values attached to a visit of the wallet withdrawal details screen, serialized
 * by Gson under the snake_case keys of its annotations. It has the same shape as the click event:
 * a storing constructor, a masked constructor that nulls every field, and a copy that picks each
 * field from an existing instance or from its arguments by bit. equals, hashCode and toString
 * cover all three fields.
 */
package analytics2;

import java.math.BigDecimal;

public final class WalletWithdrawalDetailsVisitParams {
    public WalletWithdrawalDetailsVisitParams() {
        // 7 sets the three low bits, one per field, but the masked constructor sets all three
        // fields to null regardless.
        this(null, null, null, 7);
    }

    @com.google.gson.annotations.SerializedName("destination_type")
    private final String destinationType;

    @com.google.gson.annotations.SerializedName("destination_name")
    private final String destinationName;

    /**
     * BigDecimal, so equals tells 5.0 apart from 5.00.
     */
    @com.google.gson.annotations.SerializedName("available_balance")
    private final BigDecimal availableBalance;

    /**
     * Stores values unchecked; null fields match each other in equals.
     */
    public WalletWithdrawalDetailsVisitParams(String destinationType, String destinationName, BigDecimal availableBalance) {
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.availableBalance = availableBalance;
    }

    // Leaves every field null; the arguments are not used.
    public WalletWithdrawalDetailsVisitParams(String destinationType, String destinationName, BigDecimal availableBalance, int mask) {
        this.destinationType = null;
        this.destinationName = null;
        this.availableBalance = null;
    }

    // Each bit set in mask keeps the matching field of params instead of the given value.
    public static WalletWithdrawalDetailsVisitParams copy(WalletWithdrawalDetailsVisitParams params, String destinationType, String destinationName, BigDecimal availableBalance, int mask) {
        // Bit 1 keeps destinationType, bit 2 destinationName and bit 4 availableBalance from
        // params. Mask 6 keeps the last two and takes destinationType from the argument. params is
        // only read for set bits.
        String newDestinationType = (mask & 1) != 0 ? params.destinationType : destinationType;
        String newDestinationName = (mask & 2) != 0 ? params.destinationName : destinationName;
        BigDecimal newAvailableBalance = (mask & 4) != 0 ? params.availableBalance : availableBalance;
        return new WalletWithdrawalDetailsVisitParams(newDestinationType, newDestinationName, newAvailableBalance);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletWithdrawalDetailsVisitParams)) return false;

        final WalletWithdrawalDetailsVisitParams that = (WalletWithdrawalDetailsVisitParams) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationType, that.destinationType))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationName, that.destinationName))
            return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.availableBalance, that.availableBalance);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold in equals' field order, with 0 for null, so equal
        // instances share a hash.
        int result = 0;
        result = 31 * result + (this.destinationType == null ? 0 : this.destinationType.hashCode());
        result = 31 * result + (this.destinationName == null ? 0 : this.destinationName.hashCode());
        return 31 * result + (this.availableBalance == null ? 0 : this.availableBalance.hashCode());
    }

    @Override
    public final String toString() {
        return "WalletWithdrawalDetailsVisitParams(destinationType=" + this.destinationType + ", destinationName=" + this.destinationName + ", availableBalance=" + this.availableBalance + ")";
    }
}
