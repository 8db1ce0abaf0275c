package com.rensavan.smartsari.feature.account.tracker;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import intrinsics.Intrinsics;

import serialization.SerializedField;

/**
 * Tracking event for a click on the login/register screen. Each field is sent under the name given
 * in its annotation.
 */
public final class MitraphLoginRegisterClick extends BaseSchema {

    @SerializedField("current_screen")
    private final String currentScreen;

    @SerializedField("journey_id")
    private final String journeyId;

    @SerializedField("referrer_screen")
    private final String referrerScreen;

    @SerializedField("click_source")
    private final String clickSource;

    @SerializedField("click_source_status")
    private final String clickSourceStatus;

    @SerializedField("params")
    private final String params;

    @SerializedField("referrer_url")
    private final String referrerUrl;

    @SerializedField("screen_version")
    private final String screenVersion;

    public MitraphLoginRegisterClick(
        String currentScreen,
        String journeyId,
        String referrerScreen,
        String url,
        String clickSource,
        String clickSourceStatus,
        String params,
        String referrerUrl,
        String screenVersion
        ) {
        // The event name is fixed, and url is the only other value passed to BaseSchema. This call
        // runs before the null checks below, as Java requires.
        super("mitraph_login_register_click", url, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, 2097148);
        // currentScreen and journeyId must be non-null or construction throws. Every other field
        // may be null and is stored as given.
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(journeyId, "journeyId");

        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.clickSource = clickSource;
        this.clickSourceStatus = clickSourceStatus;
        this.params = params;
        this.referrerUrl = referrerUrl;
        this.screenVersion = screenVersion;
    }
}
