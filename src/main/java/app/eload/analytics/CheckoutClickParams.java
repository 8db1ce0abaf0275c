/*
 * Immutable payload for a checkout click analytics event. Its three values are set once by the
 * constructor, and Gson writes them under the snake_case keys in the SerializedName annotations.
 * equals, hashCode and toString cover all three fields, so two instances built from equal values
 * compare equal and can stand for each other as map keys.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class CheckoutClickParams {
    @SerializedName("click_type")
    private final String clickType;

    @SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    @SerializedName("partner_product_id")
    private final Long partnerProductId;

    public CheckoutClickParams(String clickType, String insufficientBalanceWarning, Long partnerProductId) {
        this.clickType = clickType;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
        this.partnerProductId = partnerProductId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutClickParams)) {
            return false;
        }
        CheckoutClickParams other = (CheckoutClickParams) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // field is compared without throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clickType, other.clickType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.insufficientBalanceWarning, other.insufficientBalanceWarning)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.partnerProductId, other.partnerProductId);
    }

    public int hashCode() {
        // clickType is hashed without a null check, so hashCode needs it non-null, while the other
        // two fields add 0 when null. Example: with clickType "x" and both others null, the result
        // is "x".hashCode() * 31 * 31.
        return ((((this.clickType.hashCode() * 31) + (this.insufficientBalanceWarning == null ? 0 : this.insufficientBalanceWarning.hashCode())) * 31) + (this.partnerProductId != null ? this.partnerProductId.hashCode() : 0));
    }

    public String toString() {
        String str = this.clickType;
        String str2 = this.insufficientBalanceWarning;
        Long l = this.partnerProductId;
        return "CheckoutClickParams(clickType=" + str + ", insufficientBalanceWarning=" + str2 + ", partnerProductId=" + l + ")";
    }
}
