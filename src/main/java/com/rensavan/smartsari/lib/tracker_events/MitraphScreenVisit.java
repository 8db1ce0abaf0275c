/*
 * Screen visit event payload. The constructor sends a fixed event name and ui to BaseSchema,
 * requires currentScreen, journeyId, referrerScreen and ui to be non-null, and stores params,
 * referrerUrl and screenVersion as given, possibly null. Unlike the click and impression events it
 * has no bit-mask constructor, so callers pass null directly for omitted fields.
 */
package com.rensavan.smartsari.lib.tracker_events;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class MitraphScreenVisit extends BaseSchema {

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

    public MitraphScreenVisit(String currentScreen, String journeyId, String referrerScreen, String ui, String params, String referrerUrl, String screenVersion) {
        super("mitraph_screen_visit", ui, null, null, null,
                null, null, null, null, null, null,
                null, null, 0L, null, null, null,
                null, null, null, null, 2097148);
        // A null required argument throws here, after BaseSchema has already received ui.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(journeyId, "journeyId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referrerScreen, "referrerScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");

        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.params = params;
        this.referrerUrl = referrerUrl;
        this.screenVersion = screenVersion;
    }

}
