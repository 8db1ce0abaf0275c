/*
 * Immutable value holding the nine fields of a checkout visit, each written by Gson under the
 * snake_case key on its field. The constructor rejects null for the first seven fields, while
 * available balance and the insufficient-balance warning may be null. copy$default merges a source
 * with replacement values and passes the result through the same checks. equals, hashCode and
 * toString cover all nine fields, and getAvailableBalance is the only accessor.
 */
package checkout2;

import java.math.BigDecimal;

public final class CheckoutVisitParam {

    /**
     * Gson reads these private final fields reflectively, so renaming a Java field leaves the
     * output alone but changing a key changes the serialized output.
     */
    @com.google.gson.annotations.SerializedName("game_selected")
    private final String gameSelected;

    @com.google.gson.annotations.SerializedName("has_icon")
    private final String hasIcon;

    @com.google.gson.annotations.SerializedName("denom_selected")
    private final String denomSelected;

    @com.google.gson.annotations.SerializedName("denom_bonus")
    private final String denomBonus;

    @com.google.gson.annotations.SerializedName("has_discount")
    private final String hasDiscount;

    @com.google.gson.annotations.SerializedName("denom_price_original")
    private final BigDecimal denomPriceOriginal;

    @com.google.gson.annotations.SerializedName("total_price")
    private final BigDecimal totalPrice;

    @com.google.gson.annotations.SerializedName("available_balance")
    private final BigDecimal availableBalance;

    @com.google.gson.annotations.SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    // Each field is copied from the source when its bit is set and taken from the arguments
    // otherwise.
    /** copy$default in its compiled form, with the unused trailing marker argument. */
    public static CheckoutVisitParam copy$default(CheckoutVisitParam source, String gameSelected, String hasIcon, String denomSelected, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning, int mask, Object marker) {
        // The trailing Object argument is ignored; the call only delegates to the ten-argument
        // overload below.
        return copy$default(source, gameSelected, hasIcon, denomSelected, denomBonus, hasDiscount, denomPriceOriginal, totalPrice, availableBalance, insufficientBalanceWarning, mask);
    }

    /**
     * Bit values follow field order from 1 to 256. For example, mask 65 (1 + 64) keeps the
     * source's gameSelected and totalPrice and takes the other seven values from the arguments,
     * while mask 0 uses every argument and mask 511 reproduces the source.
     */
    public static CheckoutVisitParam copy$default(CheckoutVisitParam source, String gameSelected, String hasIcon, String denomSelected, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning, int mask) {
        String newGameSelected = (mask & 1) != 0 ? source.gameSelected : gameSelected;
        String newHasIcon = (mask & 2) != 0 ? source.hasIcon : hasIcon;
        String newDenomSelected = (mask & 4) != 0 ? source.denomSelected : denomSelected;
        String newDenomBonus = (mask & 8) != 0 ? source.denomBonus : denomBonus;
        String newHasDiscount = (mask & 16) != 0 ? source.hasDiscount : hasDiscount;
        BigDecimal newDenomPriceOriginal = (mask & 32) != 0 ? source.denomPriceOriginal : denomPriceOriginal;
        BigDecimal newTotalPrice = (mask & 64) != 0 ? source.totalPrice : totalPrice;
        BigDecimal newAvailableBalance = (mask & 128) != 0 ? source.availableBalance : availableBalance;
        String newInsufficientBalanceWarning = (mask & 256) != 0 ? source.insufficientBalanceWarning : insufficientBalanceWarning;
        // The checks run on the merged values, so a null argument is accepted when its bit is set
        // and the source value is taken instead; a null left in any of these seven makes
        // checkNotNullParameter throw before any object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newGameSelected, "gameSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHasIcon, "hasIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDenomSelected, "denomSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDenomBonus, "denomBonus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHasDiscount, "hasDiscount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDenomPriceOriginal, "denomPriceOriginal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTotalPrice, "totalPrice");
        return new CheckoutVisitParam(newGameSelected, newHasIcon, newDenomSelected, newDenomBonus, newHasDiscount, newDenomPriceOriginal, newTotalPrice, newAvailableBalance, newInsufficientBalanceWarning);
    }

    /**
     * Seven parameters must be non-null, and each is checked before any field is assigned;
     * availableBalance and insufficientBalanceWarning are stored as given, null included.
     */
    public CheckoutVisitParam(String gameSelected, String hasIcon, String denomSelected, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameSelected, "gameSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasIcon, "hasIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(denomSelected, "denomSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(denomBonus, "denomBonus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasDiscount, "hasDiscount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(denomPriceOriginal, "denomPriceOriginal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        this.gameSelected = gameSelected;
        this.hasIcon = hasIcon;
        this.denomSelected = denomSelected;
        this.denomBonus = denomBonus;
        this.hasDiscount = hasDiscount;
        this.denomPriceOriginal = denomPriceOriginal;
        this.totalPrice = totalPrice;
        this.availableBalance = availableBalance;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
    }

    /**
     * Returns the stored balance unchanged, which may be null.
     */
    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutVisitParam)) {
            return false;
        }
        CheckoutVisitParam checkoutVisitParam = (CheckoutVisitParam) other;
        // areEqual tolerates nulls in the two optional fields. BigDecimal equality counts scale,
        // so totals of 10.0 and 10.00 make two otherwise identical instances unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.gameSelected, checkoutVisitParam.gameSelected) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasIcon, checkoutVisitParam.hasIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomSelected, checkoutVisitParam.denomSelected) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomBonus, checkoutVisitParam.denomBonus) && kotlin.jvm.internal.Intrinsics.areEqual(this.hasDiscount, checkoutVisitParam.hasDiscount) && kotlin.jvm.internal.Intrinsics.areEqual(this.denomPriceOriginal, checkoutVisitParam.denomPriceOriginal) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalPrice, checkoutVisitParam.totalPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.availableBalance, checkoutVisitParam.availableBalance) && kotlin.jvm.internal.Intrinsics.areEqual(this.insufficientBalanceWarning, checkoutVisitParam.insufficientBalanceWarning);
    }

    @Override
    public int hashCode() {
        // Folds the seven required fields in declaration order with multiplier 31, calling
        // hashCode directly because the constructor guarantees they are non-null; int overflow
        // simply wraps.
        int hash = ((((((((((((this.gameSelected.hashCode() * 31) + this.hasIcon.hashCode()) * 31) + this.denomSelected.hashCode()) * 31) + this.denomBonus.hashCode()) * 31) + this.hasDiscount.hashCode()) * 31) + this.denomPriceOriginal.hashCode()) * 31) + this.totalPrice.hashCode()) * 31;
        BigDecimal balance = this.availableBalance;
        // The two optional fields contribute 0 when null, so an instance with both null hashes to
        // the required-field fold times 31 squared.
        int hashWithBalance = (hash + (balance == null ? 0 : balance.hashCode())) * 31;
        String warning = this.insufficientBalanceWarning;
        return hashWithBalance + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null through string concatenation.
        return "CheckoutVisitParam(gameSelected=" + this.gameSelected + ", hasIcon=" + this.hasIcon + ", denomSelected=" + this.denomSelected + ", denomBonus=" + this.denomBonus + ", hasDiscount=" + this.hasDiscount + ", denomPriceOriginal=" + this.denomPriceOriginal + ", totalPrice=" + this.totalPrice + ", availableBalance=" + this.availableBalance + ", insufficientBalanceWarning=" + this.insufficientBalanceWarning + ")";
    }
}
