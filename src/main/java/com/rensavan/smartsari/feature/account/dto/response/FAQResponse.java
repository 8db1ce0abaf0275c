/*
 * Holds one FAQ entry read by Gson, with its id, creation time, state, slug, title, content and
 * position, each exposed by a getter. All fields are object types, including the boxed id and
 * position, so each stays null when its key is missing.
 */
package com.rensavan.smartsari.feature.account.dto.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class FAQResponse {

	@SerializedName("id")
	private Integer id;

	/**
	 * Read as java.util.Date, so the JSON string must match the date format of the Gson instance
	 * that parses it.
	 */
	@SerializedName("created_at")
	private Date createdAt;

	@SerializedName("state")
	private String state;

	@SerializedName("slug")
	private String slug;

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private String content;

	@SerializedName("position")
	private Integer position;

	public final String getContent() {
		return content;
	}

	public final Date getCreatedAt() {
		return createdAt;
	}

	public final Integer getId() {
		return id;
	}

	public final Integer getPosition() {
		return position;
	}

	public final String getSlug() {
		return slug;
	}

	public final String getState() {
		return state;
	}

	public final String getTitle() {
		return title;
	}
}
