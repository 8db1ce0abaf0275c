/*
 * Records a visit to the login/register screen as a tracker schema. The event name is fixed in the
 * super call and the URL goes to the base schema. The screen, journey and referrer values are kept
 * in final fields under the snake_case @SerializedName keys.
 */
package com.rensavan.smartsari.feature.account.tracker;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MitraphLoginRegisterVisit extends BaseSchema {

    @SerializedName("current_screen")
    private final String currentScreen;

    @SerializedName("journey_id")
    private final String journeyId;

    @SerializedName("referrer_screen")
    private final String referrerScreen;

    @SerializedName("params")
    private final String params;

    @SerializedName("referrer_url")
    private final String referrerUrl;

    @SerializedName("screen_version")
    private final String screenVersion;

    /**
     * currentScreen and journeyId must be non-null; referrerScreen, url, params, referrerUrl and
     * screenVersion may be null.
     */
    public MitraphLoginRegisterVisit(
        String currentScreen,
        String journeyId,
        String referrerScreen,
        String url,
        String params,
        String referrerUrl,
        String screenVersion
    ) {
        super("mitraph_login_register_visit", url, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, 2097148);
        // Runs after super, so a null argument throws only once the base schema exists.
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(journeyId, "journeyId");

        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.params = params;
        this.referrerUrl = referrerUrl;
        this.screenVersion = screenVersion;
    }
}
