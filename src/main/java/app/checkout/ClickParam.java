/*
 * Gson payload for a click event: a required click type, an optional insufficient-balance warning
 * and an optional partner product id, each written under its SerializedName key.
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ClickParam {
    @SerializedName("click_type")
    private final String clickType;

    @SerializedName("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    @SerializedName("partner_product_id")
    private final Long partnerProductId;

    public ClickParam(String clickType, String insufficientBalanceWarning, Long partnerProductId) {
        // Only clickType is checked for null. Gson by default leaves null fields out of the JSON,
        // so a missing warning or product id omits its key.
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        this.clickType = clickType;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
        this.partnerProductId = partnerProductId;
    }
}
