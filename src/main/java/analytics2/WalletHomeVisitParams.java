/*
 * Immutable Gson-serialized parameters for a wallet home visit, all nullable: current balance,
 * transaction count and a long-history marker held as a string. copy$default rebuilds an instance
 * from an existing one under a bitmask. The no-argument and four-argument constructors both yield
 * all nulls.
 */
package analytics2;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletHomeVisitParams {

    @SerializedName(value = "current_balance")
    private final BigDecimal currentBalance;

    /**
     * The JSON key is tran_count although the field is transactionCount; the annotation alone
     * decides the key sent.
     */
    @SerializedName(value = "tran_count")
    private final Integer transactionCount;

    @SerializedName(value = "has_long_history")
    private final String hasLongHistory;

    public WalletHomeVisitParams() {
        // The four-argument overload drops its arguments, so the 7 (three low bits set) has no
        // effect and every field is null.
        this(null, null, null, 7);
    }

    public WalletHomeVisitParams(BigDecimal bigDecimal, Integer num, String str) {
        this.currentBalance = bigDecimal;
        this.transactionCount = num;
        this.hasLongHistory = str;
    }

    // Bits of the mask select which values are taken from the given instance.
    public static WalletHomeVisitParams copy$default(WalletHomeVisitParams walletHomeVisitParams, BigDecimal bigDecimal, Integer num, String str, int i12) {
        // Mask 4 keeps only hasLongHistory from the source and takes the other two as passed; mask
        // 7 copies all three.
        if ((i12 & 1) != 0) {
            bigDecimal = walletHomeVisitParams.currentBalance;
        }
        if ((i12 & 2) != 0) {
            num = walletHomeVisitParams.transactionCount;
        }
        if ((i12 & 4) != 0) {
            str = walletHomeVisitParams.hasLongHistory;
        }
        return new WalletHomeVisitParams(bigDecimal, num, str);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHomeVisitParams)) {
            return false;
        }
        WalletHomeVisitParams walletHomeVisitParams = (WalletHomeVisitParams) other;
        // currentBalance is compared with BigDecimal.equals, so 5.0 and 5.00 are not equal.
        return Intrinsics.areEqual(this.currentBalance, walletHomeVisitParams.currentBalance) && Intrinsics.areEqual(this.transactionCount, walletHomeVisitParams.transactionCount) && Intrinsics.areEqual(this.hasLongHistory, walletHomeVisitParams.hasLongHistory);
    }

    public int hashCode() {
        BigDecimal bigDecimal = this.currentBalance;
        int hashCode = (bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31;
        Integer num = this.transactionCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.hasLongHistory;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        BigDecimal bigDecimal = this.currentBalance;
        Integer num = this.transactionCount;
        String str = this.hasLongHistory;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WalletHomeVisitParams(currentBalance=");
        sb2.append(bigDecimal);
        sb2.append(", transactionCount=");
        sb2.append(num);
        sb2.append(", hasLongHistory=");
        return a0.ToStringEnd.finish(sb2, str, ")");
    }

    /**
     * All four arguments are discarded and three nulls are passed on.
     */
    public WalletHomeVisitParams(BigDecimal bigDecimal, Integer num, String str, int i12) {
        this(null, null, null);
    }
}
