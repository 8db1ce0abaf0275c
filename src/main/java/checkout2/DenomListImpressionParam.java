/*
 * Immutable record of a denomination-list impression with six values, each written by Gson under
 * the snake_case key on its field. No field is checked, so any of them may be null, and the
 * no-argument constructor makes an instance with all six null. equals, hashCode and toString cover
 * every field.
 */
package checkout2;

import java.math.BigDecimal;

public final class DenomListImpressionParam {

    @com.google.gson.annotations.SerializedName("game_selected")
    private final String gameSelected;

    @com.google.gson.annotations.SerializedName("has_icon")
    private final String hasIcon;

    @com.google.gson.annotations.SerializedName("denom_price")
    private final BigDecimal denomPrice;

    @com.google.gson.annotations.SerializedName("denom_bonus")
    private final String denomBonus;

    @com.google.gson.annotations.SerializedName("has_discount")
    private final String hasDiscount;

    @com.google.gson.annotations.SerializedName("denom_price_original")
    private final BigDecimal denomPriceOriginal;

    /**
     * Delegates with six nulls, giving an instance equal to any other all-null instance.
     */
    public DenomListImpressionParam() {
        this(null, null, null, null, null, null);
    }

    public DenomListImpressionParam(String gameSelected, String hasIcon, BigDecimal denomPrice, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal) {
        this.gameSelected = gameSelected;
        this.hasIcon = hasIcon;
        this.denomPrice = denomPrice;
        this.denomBonus = denomBonus;
        this.hasDiscount = hasDiscount;
        this.denomPriceOriginal = denomPriceOriginal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DenomListImpressionParam)) {
            return false;
        }
        DenomListImpressionParam denomListImpressionParam = (DenomListImpressionParam) other;
        // areEqual handles null on either side; BigDecimal equality counts scale, so 1.0 and 1.00
        // are not equal here.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.gameSelected, denomListImpressionParam.gameSelected) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasIcon, denomListImpressionParam.hasIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomPrice, denomListImpressionParam.denomPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomBonus, denomListImpressionParam.denomBonus) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasDiscount, denomListImpressionParam.hasDiscount) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomPriceOriginal, denomListImpressionParam.denomPriceOriginal);
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when null, and the running value is multiplied by 31 after every field
        // but the last.
        String game = this.gameSelected;
        int hash = (game == null ? 0 : game.hashCode()) * 31;
        String icon = this.hasIcon;
        int hash2 = (hash + (icon == null ? 0 : icon.hashCode())) * 31;
        BigDecimal price = this.denomPrice;
        int hash3 = (hash2 + (price == null ? 0 : price.hashCode())) * 31;
        String bonus = this.denomBonus;
        int hash4 = (hash3 + (bonus == null ? 0 : bonus.hashCode())) * 31;
        String discount = this.hasDiscount;
        int hash5 = (hash4 + (discount == null ? 0 : discount.hashCode())) * 31;
        BigDecimal originalPrice = this.denomPriceOriginal;
        // An all-null instance, such as one from the no-argument constructor, hashes to 0, since
        // every step adds 0 to 0 and multiplies 0.
        return hash5 + (originalPrice != null ? originalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields show as the text null.
        return "DenomListImpressionParam(gameSelected=" + this.gameSelected + ", hasIcon=" + this.hasIcon + ", denomPrice=" + this.denomPrice + ", denomBonus=" + this.denomBonus + ", hasDiscount=" + this.hasDiscount + ", denomPriceOriginal=" + this.denomPriceOriginal + ")";
    }
}
