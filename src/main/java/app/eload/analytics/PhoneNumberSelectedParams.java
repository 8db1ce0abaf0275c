package app.eload.analytics;

import ss.b_2;

public final class PhoneNumberSelectedParams {
    @b_2("phone_number_selected")
    private final String phoneNumberSelected;

    /**
     * The no-argument form leaves phoneNumberSelected null.
     */
    public PhoneNumberSelectedParams() {
        this.phoneNumberSelected = null;
    }

    public PhoneNumberSelectedParams(String str) {
        this.phoneNumberSelected = str;
    }
}
