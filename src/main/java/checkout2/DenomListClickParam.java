/*
 * Immutable record of a denomination-list click with nine values, each written by Gson under the
 * snake_case key on its field. Only clickType must be non-null; the other eight may be null and
 * are stored as given. copy$default merges a source with replacement values and hands them to
 * copy, which checks clickType again and builds a new instance. equals, hashCode and toString
 * cover all nine fields.
 */
package checkout2;

import java.math.BigDecimal;

public final class DenomListClickParam {

    @com.google.gson.annotations.SerializedName("click_type")
    private final String clickType;

    @com.google.gson.annotations.SerializedName("game_selected")
    private final String gameSelected;

    @com.google.gson.annotations.SerializedName("has_icon")
    private final String hasIcon;

    @com.google.gson.annotations.SerializedName("denom_selected")
    private final String denomSelected;

    @com.google.gson.annotations.SerializedName("denom_price")
    private final BigDecimal denomPrice;

    @com.google.gson.annotations.SerializedName("is_denom_available")
    private final String isDenomAvailable;

    @com.google.gson.annotations.SerializedName("denom_bonus")
    private final String denomBonus;

    @com.google.gson.annotations.SerializedName("has_discount")
    private final String hasDiscount;

    @com.google.gson.annotations.SerializedName("denom_price_original")
    private final BigDecimal denomPriceOriginal;

    // Each field is copied from the source when its bit is set and taken from the arguments
    // otherwise.
    public static DenomListClickParam copy$default(DenomListClickParam source, String clickType, String gameSelected, String hasIcon, String denomSelected, BigDecimal denomPrice, String isDenomAvailable, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, int mask) {
        // Bits run from 1 for clickType to 256 for denomPriceOriginal in field order. For example,
        // mask 9 (1 + 8) keeps the source's clickType and denomSelected and takes the rest from
        // the arguments; because a set bit 1 reuses the source's non-null clickType, a null
        // clickType argument only fails when that bit is clear.
        return source.copy((mask & 1) != 0 ? source.clickType : clickType, (mask & 2) != 0 ? source.gameSelected : gameSelected, (mask & 4) != 0 ? source.hasIcon : hasIcon, (mask & 8) != 0 ? source.denomSelected : denomSelected, (mask & 16) != 0 ? source.denomPrice : denomPrice, (mask & 32) != 0 ? source.isDenomAvailable : isDenomAvailable, (mask & 64) != 0 ? source.denomBonus : denomBonus, (mask & 128) != 0 ? source.hasDiscount : hasDiscount, (mask & 256) != 0 ? source.denomPriceOriginal : denomPriceOriginal);
    }

    /**
     * Only clickType is checked, and the check runs before any field is set, so a null there
     * throws and no instance is made.
     */
    public DenomListClickParam(String clickType, String gameSelected, String hasIcon, String denomSelected, BigDecimal denomPrice, String isDenomAvailable, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickType, "clickType");
        this.clickType = clickType;
        this.gameSelected = gameSelected;
        this.hasIcon = hasIcon;
        this.denomSelected = denomSelected;
        this.denomPrice = denomPrice;
        this.isDenomAvailable = isDenomAvailable;
        this.denomBonus = denomBonus;
        this.hasDiscount = hasDiscount;
        this.denomPriceOriginal = denomPriceOriginal;
    }

    /**
     * Returns a new instance rather than changing this one; the fields are final, and String and
     * BigDecimal values are immutable, so the copy can share them.
     */
    public final DenomListClickParam copy(String clickType, String gameSelected, String hasIcon, String denomSelected, BigDecimal denomPrice, String isDenomAvailable, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickType, "clickType");
        return new DenomListClickParam(clickType, gameSelected, hasIcon, denomSelected, denomPrice, isDenomAvailable, denomBonus, hasDiscount, denomPriceOriginal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DenomListClickParam)) {
            return false;
        }
        DenomListClickParam denomListClickParam = (DenomListClickParam) other;
        // Every field goes through the null-tolerant areEqual. BigDecimal equality counts scale,
        // so prices of 5.0 and 5.00 make the instances unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.clickType, denomListClickParam.clickType) && kotlin.jvm.internal.Intrinsics.areEqual(this.gameSelected, denomListClickParam.gameSelected) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasIcon, denomListClickParam.hasIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomSelected, denomListClickParam.denomSelected) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomPrice, denomListClickParam.denomPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.isDenomAvailable, denomListClickParam.isDenomAvailable) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomBonus, denomListClickParam.denomBonus) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasDiscount, denomListClickParam.hasDiscount) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomPriceOriginal, denomListClickParam.denomPriceOriginal);
    }

    @Override
    public int hashCode() {
        // clickType is dereferenced directly because the constructor rejects null; each later
        // nullable field adds 0 when null before the running value is multiplied by 31.
        int hash = this.clickType.hashCode() * 31;
        String game = this.gameSelected;
        int hash2 = (hash + (game == null ? 0 : game.hashCode())) * 31;
        String icon = this.hasIcon;
        int hash3 = (hash2 + (icon == null ? 0 : icon.hashCode())) * 31;
        String denom = this.denomSelected;
        int hash4 = (hash3 + (denom == null ? 0 : denom.hashCode())) * 31;
        BigDecimal price = this.denomPrice;
        int hash5 = (hash4 + (price == null ? 0 : price.hashCode())) * 31;
        String available = this.isDenomAvailable;
        int hash6 = (hash5 + (available == null ? 0 : available.hashCode())) * 31;
        String bonus = this.denomBonus;
        int hash7 = (hash6 + (bonus == null ? 0 : bonus.hashCode())) * 31;
        String discount = this.hasDiscount;
        int hash8 = (hash7 + (discount == null ? 0 : discount.hashCode())) * 31;
        BigDecimal originalPrice = this.denomPriceOriginal;
        // With all eight optional fields null, the result is clickType.hashCode() times 31 to the
        // eighth power, wrapped to int.
        return hash8 + (originalPrice != null ? originalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "DenomListClickParam(clickType=" + this.clickType + ", gameSelected=" + this.gameSelected + ", hasIcon=" + this.hasIcon + ", denomSelected=" + this.denomSelected + ", denomPrice=" + this.denomPrice + ", isDenomAvailable=" + this.isDenomAvailable + ", denomBonus=" + this.denomBonus + ", hasDiscount=" + this.hasDiscount + ", denomPriceOriginal=" + this.denomPriceOriginal + ")";
    }
}
