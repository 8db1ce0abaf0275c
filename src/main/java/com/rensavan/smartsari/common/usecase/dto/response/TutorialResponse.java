package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

/**
 * Every field may be null; URLs are plain strings with no format check.
 */
public final class TutorialResponse {

	@b_2("id")
	private Integer id;

	@b_2("title")
	private String title;

	@b_2("url")
	private String url;

	@b_2("icon_url")
	private String iconUrl;

	public final String getIconUrl() {
		return iconUrl;
	}

	public final Integer getId() {
		return id;
	}

	public final String getTitle() {
		return title;
	}

	public final String getUrl() {
		return url;
	}
}
