/*
 * Immutable payload for a click on the denom-selection screen. It holds the click type, the
 * provider and two flags kept as strings, and Gson writes each under its SerializedName key.
 * Instances come from the four-argument constructor, from the no-argument one, which leaves every
 * field null, or from copy$default, which mixes a receiver's values with given ones by bit mask.
 * equals, hashCode and toString cover all four fields and accept nulls.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class EloadDenomSelectionClickParams {
    @SerializedName("click_type")
    private final String clickType;

    @SerializedName("provider_selected")
    private final String providerSelected;

    @SerializedName("is_denom_available")
    private final String isDenomAvailable;

    @SerializedName("is_denom_discounted")
    private final String isDenomDiscounted;

    /**
     * Every argument, the mask included, is ignored, and the result always has all four fields
     * null.
     */
    public EloadDenomSelectionClickParams(String str, String str2, String str3, String str4, int i) {
        this(null, null, null, null);
    }

    /**
     * Each set bit takes that field from the receiver in place of the argument: 1 clickType, 2
     * providerSelected, 4 isDenomAvailable, 8 isDenomDiscounted. Example: i = 5 keeps clickType
     * and isDenomAvailable from the receiver and uses the given provider and discount flag, while
     * i = 0 uses all four arguments.
     */
    public static EloadDenomSelectionClickParams copy$default(EloadDenomSelectionClickParams eloadDenomSelectionClickParams, String str, String str2, String str3, String str4, int i) {
        if ((i & 1) != 0) {
            str = eloadDenomSelectionClickParams.clickType;
        }
        if ((i & 2) != 0) {
            str2 = eloadDenomSelectionClickParams.providerSelected;
        }
        if ((i & 4) != 0) {
            str3 = eloadDenomSelectionClickParams.isDenomAvailable;
        }
        if ((i & 8) != 0) {
            str4 = eloadDenomSelectionClickParams.isDenomDiscounted;
        }
        return new EloadDenomSelectionClickParams(str, str2, str3, str4);
    }

    public EloadDenomSelectionClickParams() {
        // 15 sets all four mask bits (1 + 2 + 4 + 8), though the masked constructor yields all
        // nulls whatever the mask is.
        this(null, null, null, null, 15);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EloadDenomSelectionClickParams)) {
            return false;
        }
        EloadDenomSelectionClickParams other = (EloadDenomSelectionClickParams) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickType, other.clickType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerSelected, other.providerSelected)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isDenomAvailable, other.isDenomAvailable)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.isDenomDiscounted, other.isDenomDiscounted);
    }

    public int hashCode() {
        // Each field adds 0 when null, so an instance whose fields are all null hashes to 0.
        return ((((((this.clickType == null ? 0 : this.clickType.hashCode()) * 31) + (this.providerSelected == null ? 0 : this.providerSelected.hashCode())) * 31) + (this.isDenomAvailable == null ? 0 : this.isDenomAvailable.hashCode())) * 31) + (this.isDenomDiscounted != null ? this.isDenomDiscounted.hashCode() : 0);
    }

    public String toString() {
        String str = this.clickType;
        String str2 = this.providerSelected;
        String str3 = this.isDenomAvailable;
        String str4 = this.isDenomDiscounted;
        return "EloadDenomSelectionClickParams(clickType=" + str + ", providerSelected=" + str2 + ", isDenomAvailable=" + str3 + ", isDenomDiscounted=" + str4 + ")";
    }

    public EloadDenomSelectionClickParams(String str, String str2, String str3, String str4) {
        this.clickType = str;
        this.providerSelected = str2;
        this.isDenomAvailable = str3;
        this.isDenomDiscounted = str4;
    }

    public final String getClickType() {
        return clickType;
    }

    public final String getProviderSelected() {
        return providerSelected;
    }

    public final String getIsDenomAvailable() {
        return isDenomAvailable;
    }

    public final String getIsDenomDiscounted() {
        return isDenomDiscounted;
    }
}
