/*
 * Holds one optional phone number that Gson writes under "phone_number_selected", and the
 * no-argument constructor leaves it null.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberSelectedParams {
    @SerializedName("phone_number_selected")
    private final String phoneNumberSelected;

    public PhoneNumberSelectedParams() {
        this.phoneNumberSelected = null;
    }

    public PhoneNumberSelectedParams(String str) {
        this.phoneNumberSelected = str;
    }
}
