/*
 * Describes one click on the login/register screen as a tracker schema. The event name is fixed in
 * the super call and the URL goes to the base schema. The other values sit in final fields named
 * by the snake_case keys in @SerializedName.
 */
package com.rensavan.smartsari.feature.account.tracker;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MitraphLoginRegisterClick extends BaseSchema {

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

    @SerializedName("params")
    private final String params;

    @SerializedName("referrer_url")
    private final String referrerUrl;

    @SerializedName("screen_version")
    private final String screenVersion;

    /**
     * Only currentScreen and journeyId are rejected when null; the other six strings may be null
     * and are stored as given.
     */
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
        // Every base schema argument except the event name and url is null or zero here.
        super("mitraph_login_register_click", url, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, 2097148);
        // These checks run after super, so the base schema is already built when a null argument
        // throws.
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
