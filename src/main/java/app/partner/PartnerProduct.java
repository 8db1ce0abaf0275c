package app.partner;

import java.util.List;

import ss.JsonName;

/**
 * A partner product id with its field/value pairs, named for JSON by JsonName.
 */
public final class PartnerProduct {
    @JsonName("partner_product_id")
    private final long partnerProductId;
    @JsonName("product_fields")
    private final List<ProductField> productFields;

    public PartnerProduct(long partnerProductId, List<ProductField> productFields) {
        this.partnerProductId = partnerProductId;
        this.productFields = productFields;
    }
}
