/*
 * Describes a product read by Gson, with its ids, name, description and a nested metadata object,
 * each returned by a getter. Any missing key leaves the matching field null.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class ProductResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("subcategory_id")
	private Integer subcategoryId;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	/**
	 * The JSON key is metadatas, yet it maps to one ProductMetadataResponse object rather than a
	 * list.
	 */
	@SerializedName("metadatas")
	private ProductMetadataResponse metadata;

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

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
