/*
 * Click event payload for the tracking library. The constructor passes a fixed event name and ui
 * to BaseSchema, with every other base argument null, 0L or the fixed trailing int, then stores
 * its own fields, which Gson writes under the snake_case names given in SerializedName.
 * currentScreen, journeyId, referrerScreen and ui must be non-null. The other five may be null,
 * and the second constructor lets callers null them by bit mask.
 */
package com.rensavan.smartsari.lib.tracker_events;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import com.google.gson.annotations.SerializedName;

public final class MitraphEventClick extends BaseSchema {

    @SerializedName("current_screen")
    private final String currentScreen;

    @SerializedName("journey_id")
    private final String journeyId;

    @SerializedName("referrer_screen")
    private final String referrerScreen;

    @SerializedName("params")
    private final String params;

    @SerializedName("click_source")
    private final String clickSource;

    @SerializedName("click_source_status")
    private final String clickSourceStatus;

    @SerializedName("referrer_url")
    private final String referrerUrl;

    @SerializedName("target_screen")
    private final String targetScreen;

    public MitraphEventClick(
            String currentScreen,
            String journeyId,
            String referrerScreen,
            String ui,
            String params,
            String clickSource,
            String clickSourceStatus,
            String referrerUrl,
            String targetScreen) {

        super("mitraph_event_click", ui,
                null, null, null, null, null, null,
                null, null, null, null, null, 0L, null,
                null, null, null, null, null, null, 2097148);
        // These checks must follow the super call, which Java requires first, so a null ui has
        // already been passed to BaseSchema by the time the check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(journeyId, "journeyId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referrerScreen, "referrerScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");

        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.params = params;
        this.clickSource = clickSource;
        this.clickSourceStatus = clickSourceStatus;
        this.referrerUrl = referrerUrl;
        this.targetScreen = targetScreen;
    }

    // Arguments whose bit is set in the mask fall back to null.
    public MitraphEventClick(
            String currentScreen,
            String journeyId,
            String referrerScreen,
            String ui,
            String params,
            String clickSource,
            String clickSourceStatus,
            String referrerUrl,
            String targetScreen,
            int defaultsMask) {
        // Each bit is 1 shifted by the parameter's zero-based position, so bits 0x1 to 0x8 would
        // address the required parameters and have no effect. For example, mask 0x30 nulls params
        // and clickSource and keeps the others.
        this(currentScreen, journeyId, referrerScreen, ui,
                (defaultsMask & 0x10) != 0 ? null : params,
                (defaultsMask & 0x20) != 0 ? null : clickSource,
                (defaultsMask & 0x40) != 0 ? null : clickSourceStatus,
                (defaultsMask & 0x80) != 0 ? null : referrerUrl,
                (defaultsMask & 0x100) != 0 ? null : targetScreen);
    }

    public final String getClickSource() {
        return this.clickSource;
    }

    public final String getCurrentScreen() {
        return this.currentScreen;
    }
}
