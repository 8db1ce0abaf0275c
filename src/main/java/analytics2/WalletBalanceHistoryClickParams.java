/*
 * Immutable Gson-serialized parameters for a click on a balance-history transaction: type, value,
 * timestamp, id and list position. Each is nullable and written under its snake_case JSON key. The
 * no-argument constructor sets all five to null, and a default Gson instance leaves null fields
 * out of the JSON. Equality, hash and text form are value-based over the five fields in
 * declaration order.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletBalanceHistoryClickParams {

    @SerializedName(value = "transaction_type")
    private final String transactionType;

    @SerializedName(value = "transaction_value")
    private final String transactionValue;

    @SerializedName(value = "transaction_timestamp")
    private final Long transactionTimestamp;

    @SerializedName(value = "transaction_id")
    private final String transactionId;

    @SerializedName(value = "transaction_position")
    private final Integer transactionPosition;

    public WalletBalanceHistoryClickParams() {
        this(null, null, null, null, null);
    }

    /**
     * Arguments map in order to type, value, timestamp, id and position, and are stored without
     * checks.
     */
    public WalletBalanceHistoryClickParams(String str, String str2, Long l, String str3, Integer num) {
        this.transactionType = str;
        this.transactionValue = str2;
        this.transactionTimestamp = l;
        this.transactionId = str3;
        this.transactionPosition = num;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletBalanceHistoryClickParams)) {
            return false;
        }
        WalletBalanceHistoryClickParams walletBalanceHistoryClickParams = (WalletBalanceHistoryClickParams) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a field
        // that is null on one side only makes the instances unequal.
        return Intrinsics.areEqual(this.transactionType, walletBalanceHistoryClickParams.transactionType) && Intrinsics.areEqual(this.transactionValue, walletBalanceHistoryClickParams.transactionValue) && Intrinsics.areEqual(this.transactionTimestamp, walletBalanceHistoryClickParams.transactionTimestamp) && Intrinsics.areEqual(this.transactionId, walletBalanceHistoryClickParams.transactionId) && Intrinsics.areEqual(this.transactionPosition, walletBalanceHistoryClickParams.transactionPosition);
    }

    public int hashCode() {
        String str = this.transactionType;
        // Folds the fields with multiplier 31, taking null as 0: with only transactionPosition set
        // to 2, every earlier step gives 0 and the result is 2.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionValue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.transactionTimestamp;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.transactionId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.transactionPosition;
        return hashCode4 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        String str = this.transactionType;
        String str2 = this.transactionValue;
        Long l = this.transactionTimestamp;
        String str3 = this.transactionId;
        Integer num = this.transactionPosition;
        StringBuilder f11 = a0.ToStringStart.start("WalletBalanceHistoryClickParams(transactionType=", str, ", transactionValue=", str2, ", transactionTimestamp=");
        // After the helper's prefix, each remaining field is appended after its label, and
        // StringBuilder writes a null field as "null".
        f11.append(l);
        f11.append(", transactionId=");
        f11.append(str3);
        f11.append(", transactionPosition=");
        f11.append(num);
        f11.append(")");
        return f11.toString();
    }
}
