/*
 * Immutable payload for a visit to the denom-selection screen. It holds the chosen phone number
 * and provider plus four denom counts as nullable Integers, and Gson writes each under its
 * SerializedName key. The no-argument constructor goes through the masked one and leaves all six
 * fields null. copy$default builds a new instance that takes each field either from a receiver or
 * from an argument, as its mask bit decides. equals, hashCode and toString cover all six fields
 * and accept nulls.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class EloadDenomSelectionVisitParams {
    @SerializedName("phone_number_selected")
    private final String phoneNumberSelected;

    @SerializedName("provider_selected")
    private final String providerSelected;

    @SerializedName("denom_count")
    private final Integer denomCount;

    @SerializedName("denom_count_available")
    private final Integer denomCountAvailable;

    @SerializedName("denom_count_unavailable")
    private final Integer denomCountUnavailable;

    @SerializedName("denom_count_discounted")
    private final Integer denomCountDiscounted;

    /**
     * Every argument, the mask included, is ignored, and all six fields end up null.
     */
    public EloadDenomSelectionVisitParams(String str, String str2, Integer num, Integer num2, Integer num3, Integer num4, int i) {
        this(null, null, null, null, null, null);
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 map in order to phoneNumberSelected, providerSelected,
     * denomCount, denomCountAvailable, denomCountUnavailable and denomCountDiscounted, and a set
     * bit takes that field from the receiver. Example: i = 12 (4 + 8) copies denomCount and
     * denomCountAvailable from the receiver and uses the four other arguments.
     */
    public static EloadDenomSelectionVisitParams copy$default(EloadDenomSelectionVisitParams eloadDenomSelectionVisitParams, String str, String str2, Integer num, Integer num2, Integer num3, Integer num4, int i) {
        if ((i & 1) != 0) {
            str = eloadDenomSelectionVisitParams.phoneNumberSelected;
        }
        if ((i & 2) != 0) {
            str2 = eloadDenomSelectionVisitParams.providerSelected;
        }
        String str3 = str2;
        if ((i & 4) != 0) {
            num = eloadDenomSelectionVisitParams.denomCount;
        }
        Integer num5 = num;
        if ((i & 8) != 0) {
            num2 = eloadDenomSelectionVisitParams.denomCountAvailable;
        }
        Integer num6 = num2;
        if ((i & 16) != 0) {
            num3 = eloadDenomSelectionVisitParams.denomCountUnavailable;
        }
        Integer num7 = num3;
        if ((i & 32) != 0) {
            num4 = eloadDenomSelectionVisitParams.denomCountDiscounted;
        }
        return new EloadDenomSelectionVisitParams(str, str3, num5, num6, num7, num4);
    }

    public EloadDenomSelectionVisitParams() {
        // 63 sets all six mask bits (1 through 32), but the masked constructor gives all nulls
        // whatever the mask is.
        this(null, null, null, null, null, null, 63);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EloadDenomSelectionVisitParams)) {
            return false;
        }
        EloadDenomSelectionVisitParams other = (EloadDenomSelectionVisitParams) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumberSelected, other.phoneNumberSelected)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerSelected, other.providerSelected)) {
            return false;
        }
        // Counts are compared through equals and so by value, which still holds for Integers above
        // 127 that are not cached and would fail an == check.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.denomCount, other.denomCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.denomCountAvailable, other.denomCountAvailable)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.denomCountUnavailable, other.denomCountUnavailable)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.denomCountDiscounted, other.denomCountDiscounted);
    }

    public int hashCode() {
        // Each null field adds 0, so an instance whose fields are all null hashes to 0.
        return ((((((((((this.phoneNumberSelected == null ? 0 : this.phoneNumberSelected.hashCode()) * 31) + (this.providerSelected == null ? 0 : this.providerSelected.hashCode())) * 31) + (this.denomCount == null ? 0 : this.denomCount.hashCode())) * 31) + (this.denomCountAvailable == null ? 0 : this.denomCountAvailable.hashCode())) * 31) + (this.denomCountUnavailable == null ? 0 : this.denomCountUnavailable.hashCode())) * 31) + (this.denomCountDiscounted != null ? this.denomCountDiscounted.hashCode() : 0);
    }

    public String toString() {
        String str = this.phoneNumberSelected;
        String str2 = this.providerSelected;
        Integer num = this.denomCount;
        Integer num2 = this.denomCountAvailable;
        Integer num3 = this.denomCountUnavailable;
        Integer num4 = this.denomCountDiscounted;
        return "EloadDenomSelectionVisitParams(phoneNumberSelected=" + str + ", providerSelected=" + str2 + ", denomCount=" + num + ", denomCountAvailable=" + num2 + ", denomCountUnavailable=" + num3 + ", denomCountDiscounted=" + num4 + ")";
    }

    /**
     * The counts are stored as given, and nothing here ties denomCountAvailable plus
     * denomCountUnavailable to denomCount.
     */
    public EloadDenomSelectionVisitParams(String str, String str2, Integer num, Integer num2, Integer num3, Integer num4) {
        this.phoneNumberSelected = str;
        this.providerSelected = str2;
        this.denomCount = num;
        this.denomCountAvailable = num2;
        this.denomCountUnavailable = num3;
        this.denomCountDiscounted = num4;
    }

    public final String getProviderSelected() {
        return this.providerSelected;
    }

    public final String getPhoneNumberSelected() {
        return phoneNumberSelected;
    }

    public final Integer getDenomCount() {
        return denomCount;
    }

    public final Integer getDenomCountAvailable() {
        return denomCountAvailable;
    }

    public final Integer getDenomCountUnavailable() {
        return denomCountUnavailable;
    }

    public final Integer getDenomCountDiscounted() {
        return denomCountDiscounted;
    }
}
