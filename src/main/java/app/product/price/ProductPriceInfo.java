/*
 * Immutable, serializable holder of one product's name, category, price and price label. The
 * getTitle, getPriceText and getPrice accessors only forward to the stored fields.
 */
package app.product.price;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java serialization uses the value it computes from the class
 * shape.
 */
public final class ProductPriceInfo implements Serializable {

    private final BigDecimal originalPrice;

    private final String originalPriceLabel;

    private final String productCategory;

    private final String productName;

    /**
     * Arguments are stored as given, with no null checks, so any getter may return null.
     */
    public ProductPriceInfo(String productName, String productCategory, BigDecimal originalPrice, String originalPriceLabel) {
        this.productName = productName;
        this.productCategory = productCategory;
        this.originalPrice = originalPrice;
        this.originalPriceLabel = originalPriceLabel;
    }

    public final BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public final String getOriginalPriceLabel() {
        return this.originalPriceLabel;
    }

    public final String getProductCategory() {
        return this.productCategory;
    }

    public final String getProductName() {
        return this.productName;
    }

    // The price card's names: its title is the product name, its price text the price label and
    // its price the original price.
    public final String getTitle() {
        return getProductName();
    }

    public final String getPriceText() {
        return getOriginalPriceLabel();
    }

    public final BigDecimal getPrice() {
        return getOriginalPrice();
    }
}
