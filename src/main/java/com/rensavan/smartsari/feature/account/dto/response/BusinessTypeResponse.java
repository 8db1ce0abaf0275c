package com.rensavan.smartsari.feature.account.dto.response;

import ss.b_2;

/**
 * Every field is boxed or a String, so each getter may return null.
 */
public final class BusinessTypeResponse {

	@b_2("id")
	private Integer id;

	@b_2("name")
	private String name;

	@b_2("description")
	private String description;

	@b_2("category")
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
