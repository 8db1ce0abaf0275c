/*
 * Gson-serialized parameters for a checkout visit: the selected bills, an icon flag, the total
 * price, an optional available balance and an optional insufficient-balance warning. The
 * constructor rejects null for the first three fields. equals, hashCode and toString compare, hash
 * and print all five fields by value. copy$default builds a changed copy, taking from the original
 * each field whose bit is set in the mask.
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CheckoutVisitParam {
    /**
     * SerializedName fixes the JSON key, so renaming a Java field does not change the serialized
     * payload.
     */
    @SerializedName("bills_selected")
    private final String billsSelected;
    @SerializedName("has_icon")
    private final String hasIcon;
    @SerializedName("total_price")
    private final BigDecimal totalPrice;
    @SerializedName("available_balance")
    private final BigDecimal availableBalance;
    @SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }
    /**
     * Each set mask bit keeps the original's field: 1 billsSelected, 2 hasIcon, 4 totalPrice, 8
     * availableBalance, 16 insufficientBalanceWarning. For example, mask 8 keeps the old balance
     * and takes bills, icon, total and warning from the arguments.
     */
    public static CheckoutVisitParam copy$default(CheckoutVisitParam checkoutVisitParam, String billsSelected, String hasIcon, BigDecimal totalPrice, BigDecimal bigDecimal, String insufficientBalanceWarning, int i) {
        if ((i & 1) != 0) {
            billsSelected = checkoutVisitParam.billsSelected;
        }
        if ((i & 2) != 0) {
            hasIcon = checkoutVisitParam.hasIcon;
        }
        if ((i & 4) != 0) {
            totalPrice = checkoutVisitParam.totalPrice;
        }
        if ((i & 8) != 0) {
            bigDecimal = checkoutVisitParam.availableBalance;
        }
        if ((i & 16) != 0) {
            insufficientBalanceWarning = checkoutVisitParam.insufficientBalanceWarning;
        }
        // The null checks run after the mask is applied, so a null argument is accepted whenever
        // its bit is set.
        Intrinsics.checkNotNullParameter(billsSelected, "billsSelected");
        Intrinsics.checkNotNullParameter(hasIcon, "hasIcon");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        // Returns a new object; the original is unchanged because all of its fields are final.
        return new CheckoutVisitParam(billsSelected, hasIcon, totalPrice, bigDecimal, insufficientBalanceWarning);
    }

    /** copy$default under the name the bills checkout's amount observer calls. */
    public static CheckoutVisitParam copy(CheckoutVisitParam checkoutVisitParam, String billsSelected, String hasIcon, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning, int i) {
        return copy$default(checkoutVisitParam, billsSelected, hasIcon, totalPrice, availableBalance, insufficientBalanceWarning, i);
    }

    public CheckoutVisitParam(String billsSelected, String hasIcon, BigDecimal totalPrice, BigDecimal availableBalance, String insufficientBalanceWarning) {
        Intrinsics.checkNotNullParameter(billsSelected, "billsSelected");
        Intrinsics.checkNotNullParameter(hasIcon, "hasIcon");
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        this.billsSelected = billsSelected;
        this.hasIcon = hasIcon;
        this.totalPrice = totalPrice;
        this.availableBalance = availableBalance;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutVisitParam)) {
            return false;
        }
        CheckoutVisitParam checkoutVisitParam = (CheckoutVisitParam) obj;
        if (!Intrinsics.areEqual(this.billsSelected, checkoutVisitParam.billsSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasIcon, checkoutVisitParam.hasIcon)) {
            return false;
        }
        // BigDecimal equality includes scale, so totals of 10.0 and 10.00 make two params unequal,
        // and their hash codes usually differ too.
        if (!Intrinsics.areEqual(this.totalPrice, checkoutVisitParam.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableBalance, checkoutVisitParam.availableBalance)) {
            return false;
        }
        return Intrinsics.areEqual(this.insufficientBalanceWarning, checkoutVisitParam.insufficientBalanceWarning);
    }
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null availableBalance or
        // warning contributes 0.
        int hashCode = ((((this.billsSelected.hashCode() * 31) + this.hasIcon.hashCode()) * 31) + this.totalPrice.hashCode()) * 31;
        BigDecimal bigDecimal = this.availableBalance;
        int i = 0;
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str = this.insufficientBalanceWarning;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }
    @Override
    public String toString() {
        String str = this.billsSelected;
        String str2 = this.hasIcon;
        BigDecimal bigDecimal = this.totalPrice;
        BigDecimal bigDecimal2 = this.availableBalance;
        String str3 = this.insufficientBalanceWarning;
        return "CheckoutVisitParam(billsSelected=" + str + ", hasIcon=" + str2 + ", totalPrice=" + bigDecimal + ", availableBalance=" + bigDecimal2 + ", insufficientBalanceWarning=" + str3 + ")";
    }

    public final String getBillsSelected() {
        return billsSelected;
    }

    public final String getHasIcon() {
        return hasIcon;
    }

    public final BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public final String getInsufficientBalanceWarning() {
        return insufficientBalanceWarning;
    }
}
