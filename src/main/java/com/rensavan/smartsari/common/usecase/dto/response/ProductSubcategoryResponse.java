/*
 * Describes a product subcategory read by Gson, with ids, name, description, image URL, status and
 * a featured flag. Getters cover the id, name, description, image URL and status, but category_id
 * and is_featured have none.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class ProductSubcategoryResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("category_id")
	private Integer categoryId;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("status")
	private String status;

	/**
	 * Boxed Boolean, so an absent is_featured stays null instead of becoming false.
	 */
	@SerializedName("is_featured")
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
