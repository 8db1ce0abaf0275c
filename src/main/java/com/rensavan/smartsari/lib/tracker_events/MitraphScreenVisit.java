package com.rensavan.smartsari.lib.tracker_events;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import ss.b_2;

/**
 * Screen visit event. It has no mask constructor, so every nullable field must be passed
 * explicitly.
 */
@SuppressWarnings("unused")
public final class MitraphScreenVisit extends BaseSchema {

    @b_2("current_screen")
    private final String currentScreen;

    @b_2("journey_id")
    private final String journeyId;

    @b_2("referrer_screen")
    private final String referrerScreen;

    @b_2("params")
    private final String params;

    @b_2("referrer_url")
    private final String referrerUrl;

    @b_2("screen_version")
    private final String screenVersion;

    public MitraphScreenVisit(String currentScreen, String journeyId, String referrerScreen, String ui, String params, String referrerUrl, String screenVersion) {
        super("mitraph_screen_visit", ui, null, null, null,
                null, null, null, null, null, null,
                null, null, 0L, null, null, null,
                null, null, null, null, 2097148);
        // These checks run after the base constructor has already received ui.
        fs.b_2.H0(currentScreen, "currentScreen");
        fs.b_2.H0(journeyId, "journeyId");
        fs.b_2.H0(referrerScreen, "referrerScreen");
        fs.b_2.H0(ui, "ui");

        this.currentScreen = currentScreen;
        this.journeyId = journeyId;
        this.referrerScreen = referrerScreen;
        this.params = params;
        this.referrerUrl = referrerUrl;
        this.screenVersion = screenVersion;
    }

}
