/*
 * Serializable description of a product's input form, made of its product and partner product ids
 * plus the fields to show.
 */
package app.bills.dto;

import java.io.Serializable;
import java.util.List;

public final class ProductFormParam implements Serializable {
	private final long partnerProductId;
	private final long productId;
	
	private final List<ProductField> fields;
	
	/**
	 * The product id comes first and the partner id second; swapping the two long arguments still
	 * compiles.
	 */
	public ProductFormParam(long productId, long partnerProductId, List<ProductField> fields) {
		this.productId = productId;
		this.partnerProductId = partnerProductId;
		this.fields = fields;
	}
	
	public final List<ProductField> getFields() {
		return this.fields;
	}
	
	public final long getPartnerProductId() {
		return this.partnerProductId;
	}
	
}
