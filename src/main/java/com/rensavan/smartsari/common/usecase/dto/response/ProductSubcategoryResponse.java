package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

/**
 * The categoryId and isFeatured fields have no getters.
 */
public final class ProductSubcategoryResponse {

	@b_2("id")
	private Integer id;

	@b_2("category_id")
	private Integer categoryId;

	@b_2("name")
	private String name;

	@b_2("description")
	private String description;

	@b_2("image_url")
	private String imageUrl;

	@b_2("status")
	private String status;

	/**
	 * A boxed Boolean has three states: true, false, or null when unset.
	 */
	@b_2("is_featured")
	private Boolean isFeatured;

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getName() {
		return name;
	}

	public final String getStatus() {
		return status;
	}
}
