package product.payload;

import com.rensavan.smartsari.common.usecase.dto.response.ProductMetadataResponse;

import java.util.Date;
import java.util.List;

/**
 * No field has an initializer, so every getter here may return null.
 */
public final class ProductDto {
    @ss.b_2("id")
    private Long productId;
    @ss.b_2("name")
    private String name;
    @ss.b_2("description")
    private String description;
    @ss.b_2("metadatas")
    private ProductMetadataResponse metadatas;
    @ss.b_2("active_partner_product_id")
    private Long activePartnerProductId;
    @ss.b_2("created_at")
    private Date createdAt;
    @ss.b_2("product_fields")
    private List<ProductField> productFields;

    /**
     * Boxed Long, so a null id stays distinct from zero.
     */
    public final Long getActivePartnerProductId() {
        return activePartnerProductId;
    }

    public final Long getProductId() {
        return productId;
    }

    public final List<ProductField> getProductFields() {
        return productFields;
    }
}
