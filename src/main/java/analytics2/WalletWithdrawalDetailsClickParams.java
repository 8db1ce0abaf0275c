/*
 * Carries the seven values attached to a wallet withdrawal details click, each written by Gson
 * under the snake_case key of its @SerializedName annotation. Instances never change after
 * construction. The seven-argument constructor stores values as given, and copy builds a fresh
 * instance that takes each field either from an existing instance or from its arguments, chosen by
 * one bit per field. The no-argument constructor passes through the masked constructor, so it
 * yields an instance whose fields are all null. equals, hashCode and toString all read the seven
 * fields in declaration order.
 */
package analytics2;

import java.math.BigDecimal;

public final class WalletWithdrawalDetailsClickParams {
    public WalletWithdrawalDetailsClickParams() {
        // 127 is 0x7F, the seven low bits, one per field; the masked constructor ignores both it
        // and the nulls and sets every field to null.
        this(null, null, null, null, null, null, null, 127);
    }

    @com.google.gson.annotations.SerializedName("destination_type")
    private final String destinationType;

    @com.google.gson.annotations.SerializedName("destination_name")
    private final String destinationName;

    /**
     * Held as BigDecimal, so Gson writes it as a JSON number, and equals compares scale as well as
     * value: 10.0 against 10.00 makes two params unequal.
     */
    @com.google.gson.annotations.SerializedName("available_balance")
    private final BigDecimal availableBalance;

    @com.google.gson.annotations.SerializedName("phone_number")
    private final String phoneNumber;

    @com.google.gson.annotations.SerializedName("receiver_name")
    private final String receiverName;

    @com.google.gson.annotations.SerializedName("withdraw_balance")
    private final BigDecimal withdrawBalance;

    /**
     * Unlike the two amounts this is a String, so Gson writes it as a JSON string and equals
     * compares it character by character.
     */
    @com.google.gson.annotations.SerializedName("balance_left")
    private final String balanceLeft;

    /**
     * Stores each argument unchecked, so any field may be null; Gson leaves null fields out of the
     * JSON by default, and equals treats a null as matching another null.
     */
    public WalletWithdrawalDetailsClickParams(String destinationType, String destinationName, BigDecimal availableBalance, String phoneNumber, String receiverName, BigDecimal withdrawBalance, String balanceLeft) {
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.availableBalance = availableBalance;
        this.phoneNumber = phoneNumber;
        this.receiverName = receiverName;
        this.withdrawBalance = withdrawBalance;
        this.balanceLeft = balanceLeft;
    }

    // Leaves every field null; the arguments are not used.
    public WalletWithdrawalDetailsClickParams(String destinationType, String destinationName, BigDecimal availableBalance, String phoneNumber, String receiverName, BigDecimal withdrawBalance, String balanceLeft, int mask) {
        this.destinationType = null;
        this.destinationName = null;
        this.availableBalance = null;
        this.phoneNumber = null;
        this.receiverName = null;
        this.withdrawBalance = null;
        this.balanceLeft = null;
    }

    // Each bit set in mask keeps the matching field of params instead of the given value.
    public static WalletWithdrawalDetailsClickParams copy(WalletWithdrawalDetailsClickParams params, String destinationType, String destinationName, BigDecimal availableBalance, String phoneNumber, String receiverName, BigDecimal withdrawBalance, String balanceLeft, int mask) {
        // Bits follow field order, 1 for destinationType up to 0x40 for balanceLeft. For mask 0x21
        // the result keeps destinationType and withdrawBalance from params and takes the other
        // five from the arguments. params is read only for set bits, so with mask 0 it may be
        // null.
        String newDestinationType = (mask & 1) != 0 ? params.destinationType : destinationType;
        String newDestinationName = (mask & 2) != 0 ? params.destinationName : destinationName;
        BigDecimal newAvailableBalance = (mask & 4) != 0 ? params.availableBalance : availableBalance;
        String newPhoneNumber = (mask & 0x8) != 0 ? params.phoneNumber : phoneNumber;
        String newReceiverName = (mask & 0x10) != 0 ? params.receiverName : receiverName;
        BigDecimal newWithdrawBalance = (mask & 0x20) != 0 ? params.withdrawBalance : withdrawBalance;
        String newBalanceLeft = (mask & 0x40) != 0 ? params.balanceLeft : balanceLeft;
        // Goes through the storing constructor rather than the masked one, which would discard the
        // chosen values.
        return new WalletWithdrawalDetailsClickParams(newDestinationType, newDestinationName, newAvailableBalance, newPhoneNumber, newReceiverName, newWithdrawBalance, newBalanceLeft);
    }

    /** copy under its Kotlin default-arguments name (withdrawbalance.SwipeConfirmAction). */
    public static WalletWithdrawalDetailsClickParams copy$default(WalletWithdrawalDetailsClickParams params, String destinationType, String destinationName, BigDecimal availableBalance, String phoneNumber, String receiverName, BigDecimal withdrawBalance, String balanceLeft, int mask) {
        return copy(params, destinationType, destinationName, availableBalance, phoneNumber, receiverName, withdrawBalance, balanceLeft, mask);
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity check first; the instanceof test then also rejects null.
        if (this == o) return true;
        if (!(o instanceof WalletWithdrawalDetailsClickParams)) return false;

        final WalletWithdrawalDetailsClickParams that = (WalletWithdrawalDetailsClickParams) o;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
        // value; the checks stop at the first differing field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationType, that.destinationType))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationName, that.destinationName))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableBalance, that.availableBalance))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, that.phoneNumber))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receiverName, that.receiverName))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawBalance, that.withdrawBalance))
            return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.balanceLeft, that.balanceLeft);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the fields with multiplier 31 from a start of 0, using 0 for null, so two
        // instances that pass equals always hash alike.
        result = 31 * result + (this.destinationType == null ? 0 : this.destinationType.hashCode());
        result = 31 * result + (this.destinationName == null ? 0 : this.destinationName.hashCode());
        result = 31 * result + (this.availableBalance == null ? 0 : this.availableBalance.hashCode());
        result = 31 * result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = 31 * result + (this.receiverName == null ? 0 : this.receiverName.hashCode());
        result = 31 * result + (this.withdrawBalance == null ? 0 : this.withdrawBalance.hashCode());
        return 31 * result + (this.balanceLeft == null ? 0 : this.balanceLeft.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and the phone number and receiver name appear in full in
        // the output.
        return "WalletWithdrawalDetailsClickParams(destinationType=" + this.destinationType + ", destinationName=" + this.destinationName + ", availableBalance=" + this.availableBalance + ", phoneNumber=" + this.phoneNumber + ", receiverName=" + this.receiverName + ", withdrawBalance=" + this.withdrawBalance + ", balanceLeft=" + this.balanceLeft + ")";
    }
}
