package app.partner;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A partner product id with its field/value pairs, named for JSON by SerializedName.
 */
public final class PartnerProduct {
    @SerializedName("partner_product_id")
    private final long partnerProductId;
    @SerializedName("product_fields")
    private final List<ProductField> productFields;

    public PartnerProduct(long partnerProductId, List<ProductField> productFields) {
        this.partnerProductId = partnerProductId;
        this.productFields = productFields;
    }
}
