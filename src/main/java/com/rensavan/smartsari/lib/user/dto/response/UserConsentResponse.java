package com.rensavan.smartsari.lib.user.dto.response;

import java.util.Date;

import ss.b_2;

public final class UserConsentResponse {

    @b_2("last_consent_date")
    private Date lastConsentDate;

    /**
     * Returns null when no date was set; no fallback is applied.
     */
    public final Date getLastConsentDate() {
        return lastConsentDate;
    }
}
