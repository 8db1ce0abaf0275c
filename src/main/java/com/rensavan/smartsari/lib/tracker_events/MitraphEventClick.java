package com.rensavan.smartsari.lib.tracker_events;

import com.rensavan.mitra.lib.bltracker.BaseSchema;

import ss.b_2;

/**
 * Click event. currentScreen, journeyId, referrerScreen and ui are passed to fs.b_2.H0 with their
 * names. The other five fields may be null.
 */
public final class MitraphEventClick extends BaseSchema {

    @b_2("current_screen")
    private final String currentScreen;

    @b_2("journey_id")
    private final String journeyId;

    @b_2("referrer_screen")
    private final String referrerScreen;

    @b_2("params")
    private final String params;

    @b_2("click_source")
    private final String clickSource;

    @b_2("click_source_status")
    private final String clickSourceStatus;

    @b_2("referrer_url")
    private final String referrerUrl;

    @b_2("target_screen")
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

        // Only the event name and ui reach the base. Its other fields get null, or 0L for the
        // single numeric slot.
        super("mitraph_event_click", ui,
                null, null, null, null, null, null,
                null, null, null, null, null, 0L, null,
                null, null, null, null, null, null, 2097148);
        fs.b_2.H0(currentScreen, "currentScreen");
        fs.b_2.H0(journeyId, "journeyId");
        fs.b_2.H0(referrerScreen, "referrerScreen");
        fs.b_2.H0(ui, "ui");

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
        // Bit n of the mask matches parameter n, counting from zero. For example, 0x10 (bit 4)
        // clears params and 0x100 (bit 8) clears targetScreen. Bits 0 to 3 cover the required
        // arguments and are ignored, so 0x1F clears only params.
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
