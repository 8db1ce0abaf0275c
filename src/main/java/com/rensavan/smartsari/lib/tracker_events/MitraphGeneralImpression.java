/*
 * Impression event payload for the tracking library, carrying item and section names and
 * positions, a duration, params, a referrer URL and a scroll type. Like the click event, the
 * constructor sends a fixed event name and ui to BaseSchema, checks currentScreen, journeyId,
 * referrerScreen and ui for null, and stores the rest as given. Gson writes each field under its
 * SerializedName key.
 */
package com.rensavan.smartsari.lib.tracker_events;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class MitraphGeneralImpression extends BaseSchema {

    @SerializedName("current_screen")
    private final String currentScreen;

    @SerializedName("item_name")
    private final String itemName;

    /**
     * Boxed types let itemPosition, sectionPosition and duration be null. Gson leaves null fields
     * out of the JSON by default rather than writing zero.
     */
    @SerializedName("item_position")
    private final Integer itemPosition;

    @SerializedName("journey_id")
    private final String journeyId;

    @SerializedName("referrer_screen")
    private final String referrerScreen;

    @SerializedName("section_name")
    private final String sectionName;

    @SerializedName("section_position")
    private final Integer sectionPosition;

    @SerializedName("duration")
    private final Long duration;

    @SerializedName("params")
    private final String params;

    @SerializedName("referrer_url")
    private final String referrerUrl;

    @SerializedName("scroll_type")
    private final String scrollType;

    public MitraphGeneralImpression(
            String currentScreen,
            String itemName,
            Integer itemPosition,
            String journeyId,
            String referrerScreen,
            String sectionName,
            Integer sectionPosition,
            String ui,
            Long duration,
            String params,
            String referrerUrl,
            String scrollType
    ) {
        super("mitraph_general_impression", ui, null, null, null, null,
                null, null, null, null, null,
                null, null, 0L, null, null, null,
                null, null, null, null, 2097148);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(journeyId, "journeyId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referrerScreen, "referrerScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");

        this.currentScreen = currentScreen;
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.sectionName = sectionName;
        this.sectionPosition = sectionPosition;
        this.duration = duration;
        this.params = params;
        this.referrerUrl = referrerUrl;
        this.scrollType = scrollType;
    }

    // Arguments whose bit is set in the mask fall back to null.
    public MitraphGeneralImpression(
            String currentScreen,
            String itemName,
            Integer itemPosition,
            String journeyId,
            String referrerScreen,
            String sectionName,
            Integer sectionPosition,
            String ui,
            Long duration,
            String params,
            String referrerUrl,
            String scrollType,
            int defaultsMask
    ) {
        // Each bit is 1 shifted by the parameter's zero-based position, and only the eight
        // optional parameters are covered: 0x2 itemName, 0x4 itemPosition, 0x20 sectionName, 0x40
        // sectionPosition, 0x100 duration, 0x200 params, 0x400 referrerUrl and 0x800 scrollType.
        // For example, mask 0x106 nulls itemName, itemPosition and duration. Bits for the four
        // required parameters have no effect.
        this(currentScreen,
                (defaultsMask & 2) != 0 ? null : itemName,
                (defaultsMask & 4) != 0 ? null : itemPosition,
                journeyId, referrerScreen,
                (defaultsMask & 0x20) != 0 ? null : sectionName,
                (defaultsMask & 0x40) != 0 ? null : sectionPosition,
                ui,
                (defaultsMask & 0x100) != 0 ? null : duration,
                (defaultsMask & 0x200) != 0 ? null : params,
                (defaultsMask & 0x400) != 0 ? null : referrerUrl,
                (defaultsMask & 0x800) != 0 ? null : scrollType);
    }

}
