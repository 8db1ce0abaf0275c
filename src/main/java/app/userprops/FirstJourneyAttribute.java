/*
 * Gson payload holding one boolean under "is_first_journey"; a null input is stored as false.
 */
package app.userprops;

import com.google.gson.annotations.SerializedName;

public final class FirstJourneyAttribute {

    @SerializedName("is_first_journey")
    private final boolean isFirstJourney;

    public FirstJourneyAttribute(Boolean bool) {
        this.isFirstJourney = bool == null ? false : bool.booleanValue();
    }
}
