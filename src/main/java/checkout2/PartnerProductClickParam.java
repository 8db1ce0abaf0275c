/*
 * Holds a partner-product click for Gson: clickType must be non-null, while the warning text and
 * the boxed product id may be null.
 */
package checkout2;

public final class PartnerProductClickParam {

    @com.google.gson.annotations.SerializedName("click_type")
    private final String clickType;

    @com.google.gson.annotations.SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    @com.google.gson.annotations.SerializedName("partner_product_id")
    private final Long partnerProductId;

    public PartnerProductClickParam(String clickType, String insufficientBalanceWarning, Long partnerProductId) {
        // A null clickType throws before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickType, "clickType");
        this.clickType = clickType;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
        this.partnerProductId = partnerProductId;
    }
}
