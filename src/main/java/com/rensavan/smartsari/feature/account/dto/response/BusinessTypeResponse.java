/*
 * Describes one business type read by Gson, with a boxed id, name, description and category
 * string, each returned by its getter and null when its key is absent.
 */
package com.rensavan.smartsari.feature.account.dto.response;

import com.google.gson.annotations.SerializedName;

public final class BusinessTypeResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("category")
	private String category;

	public final String getCategory() {
		return category;
	}

	public final String getDescription() {
		return description;
	}

	public final Integer getId() {
		return id;
	}

	public final String getName() {
		return name;
	}
}
