/*
 * Maps a product JSON object onto private fields through Gson's SerializedName keys, including
 * metadata, creation time and a list of ProductField entries. Only the product id, the active
 * partner product id and the field list have getters. Gson fills the fields by reflection, so a
 * key missing from the JSON leaves its field null.
 */
package product.payload;

import com.rensavan.smartsari.common.usecase.dto.response.ProductMetadataResponse;

import java.util.Date;
import java.util.List;

public final class ProductDto {
    @com.google.gson.annotations.SerializedName("id")
    private Long productId;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("metadatas")
    private ProductMetadataResponse metadatas;
    @com.google.gson.annotations.SerializedName("active_partner_product_id")
    private Long activePartnerProductId;
    /**
     * How created_at becomes a Date depends on the date format of the Gson instance that parses
     * it.
     */
    @com.google.gson.annotations.SerializedName("created_at")
    private Date createdAt;
    @com.google.gson.annotations.SerializedName("product_fields")
    private List<ProductField> productFields;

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
