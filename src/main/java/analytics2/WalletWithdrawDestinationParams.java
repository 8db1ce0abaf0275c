/*
 * Immutable Gson-serialized parameters for a withdraw-destination event: the chosen destination's
 * position and name plus a search term. Each is nullable and written under its snake_case JSON
 * key. The four-argument constructor applies a bitmask that nulls selected values before storing
 * them.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WalletWithdrawDestinationParams {

    @SerializedName(value = "destination_position")
    private final Integer destinationPosition;

    @SerializedName(value = "destination_name")
    private final String destinationName;

    @SerializedName(value = "search_term")
    private final String searchTerm;

    public WalletWithdrawDestinationParams() {
        // Mask 7 sets all three bits, so all three values become null.
        this(null, null, null, 7);
    }

    public WalletWithdrawDestinationParams(Integer num, String str, String str2) {
        this.destinationPosition = num;
        this.destinationName = str;
        this.searchTerm = str2;
    }

    public WalletWithdrawDestinationParams(Integer num, String str, String str2, int i12) {
        // Bit 1 nulls the position, bit 2 the name and bit 4 the search term; unset bits keep the
        // given value. For example, mask 4 with (3, "x", "y") stores position 3, name "x" and no
        // search term.
        this((i12 & 1) != 0 ? null : num, (i12 & 2) != 0 ? null : str, (i12 & 4) != 0 ? null : str2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletWithdrawDestinationParams)) {
            return false;
        }
        WalletWithdrawDestinationParams walletWithdrawDestinationParams = (WalletWithdrawDestinationParams) other;
        return Intrinsics.areEqual(this.destinationPosition, walletWithdrawDestinationParams.destinationPosition) && Intrinsics.areEqual(this.destinationName, walletWithdrawDestinationParams.destinationName) && Intrinsics.areEqual(this.searchTerm, walletWithdrawDestinationParams.searchTerm);
    }

    public int hashCode() {
        Integer num = this.destinationPosition;
        // Folds the fields with multiplier 31, taking null as 0: position 1 alone gives 1*31 = 31,
        // then 31*31 = 961, then 961 + 0 = 961.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.destinationName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.searchTerm;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        Integer num = this.destinationPosition;
        String str = this.destinationName;
        String str2 = this.searchTerm;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WalletWithdrawDestinationParams(destinationPosition=");
        sb2.append(num);
        sb2.append(", destinationName=");
        sb2.append(str);
        sb2.append(", searchTerm=");
        return a0.ToStringEnd.finish(sb2, str2, ")");
    }
}
