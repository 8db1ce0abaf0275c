package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

public final class ProductResponse {

	@b_2("id")
	private Integer id;

	/**
	 * Boxed, so it is null when unset and unboxing it throws NullPointerException.
	 */
	@b_2("subcategory_id")
	private Integer subcategoryId;

	@b_2("name")
	private String name;

	@b_2("description")
	private String description;

	@b_2("metadatas")
	private ProductMetadataResponse metadata;

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

	/**
	 * Nested metadata may be null; check it before calling getCarrierId or getDenom.
	 */
	public final ProductMetadataResponse getMetadata() {
		return metadata;
	}

	public final String getName() {
		return name;
	}

	public final Integer getSubcategoryId() {
		return subcategoryId;
	}
}
