package app.userprops;

import json.JsonName;

public final class FirstJourneyAttribute {

    @JsonName("is_first_journey")
    private final boolean isFirstJourney;

    /**
     * A null Boolean is stored as false.
     */
    public FirstJourneyAttribute(Boolean bool) {
        this.isFirstJourney = bool == null ? false : bool.booleanValue();
    }
}
