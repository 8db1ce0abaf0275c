/*
 * Gson model of a consent response that holds the date of the user's last consent.
 */
package com.rensavan.smartsari.lib.user.dto.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class UserConsentResponse {

    @SerializedName("last_consent_date")
    private Date lastConsentDate;

    public final Date getLastConsentDate() {
        return lastConsentDate;
    }
}
