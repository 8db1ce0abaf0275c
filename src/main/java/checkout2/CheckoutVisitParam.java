package checkout2;

import java.math.BigDecimal;

/**
 * Every field except availableBalance and insufficientBalanceWarning goes through fs.b_2.H0 in the
 * constructor, and hashCode relies on those seven being non-null.
 */
public final class CheckoutVisitParam {

    @ss.b_2("game_selected")
    private final String gameSelected;

    @ss.b_2("has_icon")
    private final String hasIcon;

    @ss.b_2("denom_selected")
    private final String denomSelected;

    @ss.b_2("denom_bonus")
    private final String denomBonus;

    @ss.b_2("has_discount")
    private final String hasDiscount;

    @ss.b_2("denom_price_original")
    private final BigDecimal denomPriceOriginal;

    @ss.b_2("total_price")
    private final BigDecimal totalPrice;

    @ss.b_2("available_balance")
    private final BigDecimal availableBalance;

    @ss.b_2("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    // Only total price, available balance and warning are taken from the arguments; the other fields are
    // copied from the source when their bit is set and left null (and so rejected) otherwise.
    public static CheckoutVisitParam copy$default(CheckoutVisitParam source, String gameSelected, String hasIcon, String denomSelected, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning, int mask) {
        // Mask bits follow declaration order, from 1 for gameSelected up to 256 for
        // insufficientBalanceWarning. Mask 63 copies the six leading fields and takes total price,
        // balance and warning from the arguments.
        String newGameSelected = (mask & 1) != 0 ? source.gameSelected : null;
        String newHasIcon = (mask & 2) != 0 ? source.hasIcon : null;
        String newDenomSelected = (mask & 4) != 0 ? source.denomSelected : null;
        String newDenomBonus = (mask & 8) != 0 ? source.denomBonus : null;
        String newHasDiscount = (mask & 16) != 0 ? source.hasDiscount : null;
        BigDecimal newDenomPriceOriginal = (mask & 32) != 0 ? source.denomPriceOriginal : null;
        BigDecimal newTotalPrice = (mask & 64) != 0 ? source.totalPrice : totalPrice;
        BigDecimal newAvailableBalance = (mask & 128) != 0 ? source.availableBalance : availableBalance;
        String newInsufficientBalanceWarning = (mask & 256) != 0 ? source.insufficientBalanceWarning : insufficientBalanceWarning;
        // The checks run on the merged values, after the mask has been applied, and the
        // constructor then repeats them.
        fs.b_2.H0(newGameSelected, "gameSelected");
        fs.b_2.H0(newHasIcon, "hasIcon");
        fs.b_2.H0(newDenomSelected, "denomSelected");
        fs.b_2.H0(newDenomBonus, "denomBonus");
        fs.b_2.H0(newHasDiscount, "hasDiscount");
        fs.b_2.H0(newDenomPriceOriginal, "denomPriceOriginal");
        fs.b_2.H0(newTotalPrice, "totalPrice");
        return new CheckoutVisitParam(newGameSelected, newHasIcon, newDenomSelected, newDenomBonus, newHasDiscount, newDenomPriceOriginal, newTotalPrice, newAvailableBalance, newInsufficientBalanceWarning);
    }

    public CheckoutVisitParam(String gameSelected, String hasIcon, String denomSelected, String denomBonus, String hasDiscount, BigDecimal denomPriceOriginal, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning) {
        fs.b_2.H0(gameSelected, "gameSelected");
        fs.b_2.H0(hasIcon, "hasIcon");
        fs.b_2.H0(denomSelected, "denomSelected");
        fs.b_2.H0(denomBonus, "denomBonus");
        fs.b_2.H0(hasDiscount, "hasDiscount");
        fs.b_2.H0(denomPriceOriginal, "denomPriceOriginal");
        fs.b_2.H0(totalPrice, "totalPrice");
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
     * availableBalance is the only field with a getter, and it may return null.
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
        // All nine fields take part, including the two optional ones, which matches hashCode.
        return fs.b_2.f(this.gameSelected, checkoutVisitParam.gameSelected) && fs.b_2.f(this.hasIcon, checkoutVisitParam.hasIcon) && fs.b_2.f(this.denomSelected, checkoutVisitParam.denomSelected) && fs.b_2.f(this.denomBonus, checkoutVisitParam.denomBonus) && fs.b_2.f(this.hasDiscount, checkoutVisitParam.hasDiscount) && fs.b_2.f(this.denomPriceOriginal, checkoutVisitParam.denomPriceOriginal) && fs.b_2.f(this.totalPrice, checkoutVisitParam.totalPrice) && fs.b_2.f(this.availableBalance, checkoutVisitParam.availableBalance) && fs.b_2.f(this.insufficientBalanceWarning, checkoutVisitParam.insufficientBalanceWarning);
    }

    @Override
    public int hashCode() {
        // The first seven fields are dereferenced without a null check. BigDecimal.hashCode
        // depends on scale, so prices of 1.0 and 1.00 hash differently.
        int hash = ((((((((((((this.gameSelected.hashCode() * 31) + this.hasIcon.hashCode()) * 31) + this.denomSelected.hashCode()) * 31) + this.denomBonus.hashCode()) * 31) + this.hasDiscount.hashCode()) * 31) + this.denomPriceOriginal.hashCode()) * 31) + this.totalPrice.hashCode()) * 31;
        BigDecimal balance = this.availableBalance;
        // A null balance or warning adds 0 at its step in the chain of multiplications by 31.
        int hashWithBalance = (hash + (balance == null ? 0 : balance.hashCode())) * 31;
        String warning = this.insufficientBalanceWarning;
        return hashWithBalance + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        return "CheckoutVisitParam(gameSelected=" + this.gameSelected + ", hasIcon=" + this.hasIcon + ", denomSelected=" + this.denomSelected + ", denomBonus=" + this.denomBonus + ", hasDiscount=" + this.hasDiscount + ", denomPriceOriginal=" + this.denomPriceOriginal + ", totalPrice=" + this.totalPrice + ", availableBalance=" + this.availableBalance + ", insufficientBalanceWarning=" + this.insufficientBalanceWarning + ")";
    }
}
