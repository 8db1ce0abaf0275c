/*
 * Holds one tutorial entry as Gson reads it: an id, title, target URL and icon URL. Each getter
 * returns its field unchanged, and a field is null when its key is missing.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class TutorialResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("title")
	private String title;

	@SerializedName("url")
	private String url;

	@SerializedName("icon_url")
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
