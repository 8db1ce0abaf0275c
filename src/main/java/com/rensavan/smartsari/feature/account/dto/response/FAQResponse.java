package com.rensavan.smartsari.feature.account.dto.response;

import java.util.Date;

import ss.b_2;

public final class FAQResponse {

	@b_2("id")
	private Integer id;

	/**
	 * A mutable Date; getCreatedAt returns the held instance, not a copy.
	 */
	@b_2("created_at")
	private Date createdAt;

	@b_2("state")
	private String state;

	@b_2("slug")
	private String slug;

	@b_2("title")
	private String title;

	@b_2("content")
	private String content;

	/**
	 * An Integer, null when unset, so ordering by position must handle null.
	 */
	@b_2("position")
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
