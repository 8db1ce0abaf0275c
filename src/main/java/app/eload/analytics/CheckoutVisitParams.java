/*
 * Immutable payload for a checkout visit analytics event. It holds the chosen phone number,
 * provider and denom, two BigDecimal amounts and a warning string, and Gson writes each under its
 * SerializedName key. The six-argument constructor stores values as given. The masked constructor
 * and copy$default take an int whose bits choose, field by field, between a default and a given
 * value, and both end in the six-argument constructor. equals, hashCode and toString cover all six
 * fields.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class CheckoutVisitParams {
    @SerializedName("phone_number_selected")
    private final String phoneNumberSelected;

    @SerializedName("provider_selected")
    private final String providerSelected;

    @SerializedName("denom_selected")
    private final String denomSelected;

    @SerializedName("available_balance")
    private final BigDecimal availableBalance;

    @SerializedName("total_price")
    private final BigDecimal totalPrice;

    @SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    /**
     * Bits 4, 8 and 32 of i set denomSelected, availableBalance and insufficientBalanceWarning to
     * null, otherwise str3, bigDecimal and str4 are kept.
     */
    public CheckoutVisitParams(String str, String str2, String str3, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str4, int i) {
        // Bits 1, 2 and 16 are not consulted here, so the phone number, provider and totalPrice
        // always pass through. Example: i = 36 (32 + 4) nulls denomSelected and
        // insufficientBalanceWarning and keeps the other four.
        this(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : bigDecimal, bigDecimal2, (i & 32) != 0 ? null : str4);
    }

    /**
     * Bits 8, 16 and 32 take availableBalance, totalPrice and insufficientBalanceWarning from the
     * receiver, otherwise the passed values are used. Example: i = 24 keeps both amounts from the
     * receiver, uses the passed str4, and uses the passed first three.
     */
    public static CheckoutVisitParams copy$default(CheckoutVisitParams checkoutVisitParams, String str, String str2, String str3, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str4, int i) {
        // The first three values come from the receiver only when their mask bit is set, otherwise the passed values are used
        String str5 = (i & 1) != 0 ? checkoutVisitParams.phoneNumberSelected : str;
        String str6 = (i & 2) != 0 ? checkoutVisitParams.providerSelected : str2;
        String str7 = (i & 4) != 0 ? checkoutVisitParams.denomSelected : str3;
        if ((i & 8) != 0) {
            bigDecimal = checkoutVisitParams.availableBalance;
        }
        BigDecimal bigDecimal3 = bigDecimal;
        if ((i & 16) != 0) {
            bigDecimal2 = checkoutVisitParams.totalPrice;
        }
        BigDecimal bigDecimal4 = bigDecimal2;
        if ((i & 32) != 0) {
            str4 = checkoutVisitParams.insufficientBalanceWarning;
        }
        // A new instance is returned, and the receiver stays as it was because every field is
        // final.
        return new CheckoutVisitParams(str5, str6, str7, bigDecimal3, bigDecimal4, str4);
    }

    /** copy$default under the name the Java listeners call. */
    public static CheckoutVisitParams copy(CheckoutVisitParams checkoutVisitParams, String str, String str2, String str3, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str4, int i) {
        // The mask means the same as in copy$default, so i = 0 uses every given value as it is.
        return copy$default(checkoutVisitParams, str, str2, str3, bigDecimal, bigDecimal2, str4, i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutVisitParams)) {
            return false;
        }
        CheckoutVisitParams other = (CheckoutVisitParams) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumberSelected, other.phoneNumberSelected)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerSelected, other.providerSelected)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.denomSelected, other.denomSelected)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so amounts of 1.0 and 1.00 make two
        // instances unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableBalance, other.availableBalance)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalPrice, other.totalPrice)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.insufficientBalanceWarning, other.insufficientBalanceWarning);
    }

    public int hashCode() {
        // totalPrice is hashed without a null check, so hashCode needs it non-null, while each of
        // the other five fields adds 0 when null.
        return (((((((((((this.phoneNumberSelected == null ? 0 : this.phoneNumberSelected.hashCode()) * 31) + (this.providerSelected == null ? 0 : this.providerSelected.hashCode())) * 31) + (this.denomSelected == null ? 0 : this.denomSelected.hashCode())) * 31) + (this.availableBalance == null ? 0 : this.availableBalance.hashCode())) * 31) + this.totalPrice.hashCode()) * 31) + (this.insufficientBalanceWarning != null ? this.insufficientBalanceWarning.hashCode() : 0));
    }

    public String toString() {
        String str = this.phoneNumberSelected;
        String str2 = this.providerSelected;
        String str3 = this.denomSelected;
        BigDecimal bigDecimal = this.availableBalance;
        BigDecimal bigDecimal2 = this.totalPrice;
        String str4 = this.insufficientBalanceWarning;
        return "CheckoutVisitParams(phoneNumberSelected=" + str + ", providerSelected=" + str2 + ", denomSelected=" + str3 + ", availableBalance=" + bigDecimal + ", totalPrice=" + bigDecimal2 + ", insufficientBalanceWarning=" + str4 + ")";
    }

    /**
     * No argument is checked here, so any field, totalPrice included, can be stored as null.
     */
    public CheckoutVisitParams(String phoneNumberSelected, String providerSelected, String denomSelected, BigDecimal availableBalance, BigDecimal totalPrice, String insufficientBalanceWarning) {
        this.phoneNumberSelected = phoneNumberSelected;
        this.providerSelected = providerSelected;
        this.denomSelected = denomSelected;
        this.availableBalance = availableBalance;
        this.totalPrice = totalPrice;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final String getPhoneNumberSelected() {
        return phoneNumberSelected;
    }

    public final String getProviderSelected() {
        return providerSelected;
    }

    public final String getDenomSelected() {
        return denomSelected;
    }

    public final BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public final String getInsufficientBalanceWarning() {
        return insufficientBalanceWarning;
    }
}
