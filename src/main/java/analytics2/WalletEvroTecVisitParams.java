/*
 * Immutable Gson-serialized parameters for a visit event: transaction type, value, timestamp, id
 * and payment method. Each is nullable and written under its snake_case JSON key. Only the
 * five-argument constructor stores what it is given; the other two both end with every field null.
 * Equality, hash and text form are value-based over the five fields.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletEvroTecVisitParams {

    @SerializedName(value = "transaction_type")
    private final String transactionType;

    @SerializedName(value = "transaction_value")
    private final String transactionValue;

    @SerializedName(value = "transaction_timestamp")
    private final Long transactionTimestamp;

    @SerializedName(value = "transaction_id")
    private final String transactionId;

    @SerializedName(value = "payment_method")
    private final String paymentMethod;

    /**
     * Arguments map in order to type, value, timestamp, id and payment method.
     */
    public WalletEvroTecVisitParams(String str, String str2, Long l, String str3, String str4) {
        this.transactionType = str;
        this.transactionValue = str2;
        this.transactionTimestamp = l;
        this.transactionId = str3;
        this.paymentMethod = str4;
    }

    /**
     * All six arguments are discarded and five nulls are passed on, so an instance built through
     * this overload has every field null whatever the caller supplies.
     */
    public WalletEvroTecVisitParams(String str, String str2, Long l, String str3, String str4, int i12) {
        this(null, null, null, null, null);
    }

    public WalletEvroTecVisitParams() {
        // The 31 sets the five low bits, but the overload called here never reads it, so the
        // result is all-null either way.
        this(null, null, null, null, null, 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletEvroTecVisitParams)) {
            return false;
        }
        WalletEvroTecVisitParams walletEvroTecVisitParams = (WalletEvroTecVisitParams) other;
        // Two nulls count as equal; a null on only one side makes the instances unequal.
        return Intrinsics.areEqual(this.transactionType, walletEvroTecVisitParams.transactionType) && Intrinsics.areEqual(this.transactionValue, walletEvroTecVisitParams.transactionValue) && Intrinsics.areEqual(this.transactionTimestamp, walletEvroTecVisitParams.transactionTimestamp) && Intrinsics.areEqual(this.transactionId, walletEvroTecVisitParams.transactionId) && Intrinsics.areEqual(this.paymentMethod, walletEvroTecVisitParams.paymentMethod);
    }

    public int hashCode() {
        String str = this.transactionType;
        // Folds the fields with multiplier 31, taking null as 0: with only paymentMethod set,
        // every earlier step gives 0 and the result is just that string's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionValue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.transactionTimestamp;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.transactionId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.paymentMethod;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    public String toString() {
        String str = this.transactionType;
        String str2 = this.transactionValue;
        Long l = this.transactionTimestamp;
        String str3 = this.transactionId;
        String str4 = this.paymentMethod;
        StringBuilder f11 = a0.ToStringStart.start("WalletEvroTecVisitParams(transactionType=", str, ", transactionValue=", str2, ", transactionTimestamp=");
        f11.append(l);
        f11.append(", transactionId=");
        f11.append(str3);
        f11.append(", paymentMethod=");
        return a0.ToStringEnd.finish(f11, str4, ")");
    }
}
