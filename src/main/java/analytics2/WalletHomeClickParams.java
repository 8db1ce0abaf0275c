/*
 * Immutable Gson-serialized parameters for a click on the wallet home screen, all nullable. They
 * hold the current balance, the clicked transaction's type, value, timestamp, id and position, and
 * a limit. copy$default rebuilds an instance, with a bitmask choosing which values come from an
 * existing one. The no-argument constructor and the eight-argument overload both yield an all-null
 * instance.
 */
package analytics2;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletHomeClickParams {

    /**
     * Held as a BigDecimal, so a default Gson instance writes it as a JSON number rather than a
     * string.
     */
    @SerializedName(value = "current_balance")
    private final BigDecimal currentBalance;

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

    @SerializedName(value = "limit")
    private final Integer limit;

    public WalletHomeClickParams() {
        // Delegates to the eight-argument overload, which ignores its arguments, so every field
        // ends up null; 127 sets the seven low bits but changes nothing here.
        this(null, null, null, null, null, null, null, 127);
    }

    public WalletHomeClickParams(BigDecimal bigDecimal, String str, String str2, Long l, String str3, Integer num, Integer num2) {
        this.currentBalance = bigDecimal;
        this.transactionType = str;
        this.transactionValue = str2;
        this.transactionTimestamp = l;
        this.transactionId = str3;
        this.transactionPosition = num;
        this.limit = num2;
    }

    // Bits of the mask select which values are taken from the given instance.
    public static WalletHomeClickParams copy$default(WalletHomeClickParams walletHomeClickParams, BigDecimal bigDecimal, String str, String str2, Long l, String str3, Integer num, Integer num2, int i12) {
        // With mask 1 only currentBalance comes from the source and the other six are the passed
        // values. Mask 127 takes all seven, giving a field-for-field copy.
        if ((i12 & 1) != 0) {
            bigDecimal = walletHomeClickParams.currentBalance;
        }
        if ((i12 & 2) != 0) {
            str = walletHomeClickParams.transactionType;
        }
        // Each resolved value goes into a new local before the next bit is tested. Test order does
        // not affect the result, since each bit controls exactly one field.
        String str4 = str;
        if ((i12 & 4) != 0) {
            str2 = walletHomeClickParams.transactionValue;
        }
        String str5 = str2;
        if ((i12 & 8) != 0) {
            l = walletHomeClickParams.transactionTimestamp;
        }
        Long l2 = l;
        if ((i12 & 16) != 0) {
            str3 = walletHomeClickParams.transactionId;
        }
        String str6 = str3;
        if ((i12 & 32) != 0) {
            num = walletHomeClickParams.transactionPosition;
        }
        Integer num3 = num;
        if ((i12 & 64) != 0) {
            num2 = walletHomeClickParams.limit;
        }
        // A new object is always returned; the source is left as it was, its fields being final.
        return new WalletHomeClickParams(bigDecimal, str4, str5, l2, str6, num3, num2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHomeClickParams)) {
            return false;
        }
        WalletHomeClickParams walletHomeClickParams = (WalletHomeClickParams) other;
        // BigDecimal.equals also compares scale, so balances 10.0 and 10.00 make two otherwise
        // identical instances unequal.
        return Intrinsics.areEqual(this.currentBalance, walletHomeClickParams.currentBalance) && Intrinsics.areEqual(this.transactionType, walletHomeClickParams.transactionType) && Intrinsics.areEqual(this.transactionValue, walletHomeClickParams.transactionValue) && Intrinsics.areEqual(this.transactionTimestamp, walletHomeClickParams.transactionTimestamp) && Intrinsics.areEqual(this.transactionId, walletHomeClickParams.transactionId) && Intrinsics.areEqual(this.transactionPosition, walletHomeClickParams.transactionPosition) && Intrinsics.areEqual(this.limit, walletHomeClickParams.limit);
    }

    public int hashCode() {
        BigDecimal bigDecimal = this.currentBalance;
        // BigDecimal.hashCode is also scale-sensitive, which keeps the hash consistent with that
        // equals.
        int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        String str = this.transactionType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.transactionValue;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.transactionTimestamp;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.transactionId;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.transactionPosition;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.limit;
        return hashCode6 + (num2 != null ? num2.hashCode() : 0);
    }

    public String toString() {
        BigDecimal bigDecimal = this.currentBalance;
        String str = this.transactionType;
        String str2 = this.transactionValue;
        Long l = this.transactionTimestamp;
        String str3 = this.transactionId;
        Integer num = this.transactionPosition;
        Integer num2 = this.limit;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WalletHomeClickParams(currentBalance=");
        // The balance is appended through BigDecimal's toString, which prints exponent form such
        // as 1E+3 when the scale is negative.
        sb2.append(bigDecimal);
        sb2.append(", transactionType=");
        sb2.append(str);
        sb2.append(", transactionValue=");
        sb2.append(str2);
        sb2.append(", transactionTimestamp=");
        sb2.append(l);
        sb2.append(", transactionId=");
        sb2.append(str3);
        sb2.append(", transactionPosition=");
        sb2.append(num);
        sb2.append(", limit=");
        sb2.append(num2);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Every argument, including the int, is discarded and seven nulls are passed on, so this
     * overload always yields an all-null instance.
     */
    public WalletHomeClickParams(BigDecimal bigDecimal, String str, String str2, Long l, String str3, Integer num, Integer num2, int i12) {
        this(null, null, null, null, null, null, null);
    }
}
