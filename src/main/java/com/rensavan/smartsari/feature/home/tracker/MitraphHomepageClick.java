/*
 * Describes the homepage click analytics event as a Gson-serialized schema. Each field maps to a
 * snake_case JSON key through @SerializedName. The constructor passes the fixed event name and the
 * ui argument to BaseSchema with the remaining base arguments left empty, then stores the
 * click-specific values.
 */
package com.rensavan.smartsari.feature.home.tracker;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import com.google.gson.annotations.SerializedName;

public final class MitraphHomepageClick extends BaseSchema {
    @SerializedName("current_screen")
    private final String currentScreen;
    @SerializedName("journey_id")
    private final String journeyId;
    @SerializedName("referrer_screen")
    private final String referrerScreen;
    @SerializedName("click_source")
    private final String clickSource;
    @SerializedName("click_source_status")
    private final String clickSourceStatus;
    /**
     * Boxed Integer, so a position can be left null, which Gson omits by default.
     */
    @SerializedName("item_position")
    private final Integer itemPosition;
    @SerializedName("params")
    private final String params;
    @SerializedName("section_name")
    private final String sectionName;
    @SerializedName("section_position")
    private final Integer sectionPosition;
    @SerializedName("referrer_url")
    private final String referrerUrl;
    @SerializedName("target_screen")
    private final String targetScreen;

    /**
     * ui is the only argument forwarded to BaseSchema, and it is not stored as a field here.
     */
    public MitraphHomepageClick(String currentScreen, String journeyId, String referrerScreen, String ui, String clickSource, String clickSourceStatus, Integer itemPosition, String params, String sectionName, Integer sectionPosition, String referrerUrl, String targetScreen) {
        // The event name is fixed, so every instance reports itself as a mitraph_homepage_click.
        super("mitraph_homepage_click", ui, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, 2097148);
        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.clickSource = clickSource;
        this.clickSourceStatus = clickSourceStatus;
        this.itemPosition = itemPosition;
        this.params = params;
        this.sectionName = sectionName;
        this.sectionPosition = sectionPosition;
        this.referrerUrl = referrerUrl;
        this.targetScreen = targetScreen;
    }
}
