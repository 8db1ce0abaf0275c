/*
 * The user consent config from remote config, held as a UTC timestamp string and turned into a
 * Date on request. equals, hashCode and toString all rest on that one string, so two instances
 * with the same text, or both null, are equal.
 */
package com.rensavan.smartsari.lib.user.remote_config;

import kotlin.jvm.internal.Intrinsics;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

public final class UserConsentConfigSchema {

    @SerializedName("last_updated_consent")
    private final String lastUpdatedConsent = null;

    public UserConsentConfigSchema() {
    }

    // Parses the UTC timestamp; falls back to the epoch when it is missing or malformed.
    public final Date getLastUpdatedConsentDate() {
        Date date = null;
        if (lastUpdatedConsent != null) {
            try {
                // A new formatter is made on each call because SimpleDateFormat holds mutable
                // state and is not thread-safe. The pattern needs a literal Z right after whole
                // seconds, so text such as ...:05.123Z or a +07:00 offset fails to parse.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = simpleDateFormat.parse(lastUpdatedConsent);
            } catch (ParseException ignored) {
            }
        }

        if (date == null) {
            return new Date(0);
        }

        return date;
    }

    public UserConsentConfigSchema(String lastUpdatedConsent, int defaultsMask) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserConsentConfigSchema)) return false;

        UserConsentConfigSchema that = (UserConsentConfigSchema) other;

        return Intrinsics.areEqual(this.lastUpdatedConsent, that.lastUpdatedConsent);
    }

    @Override
    public int hashCode() {
        // Returns 0 for null, which agrees with equals treating two null strings as equal.
        return (lastUpdatedConsent == null) ? 0 : lastUpdatedConsent.hashCode();
    }

    @Override
    public String toString() {
        return "UserConsentConfigSchema(lastUpdatedConsent=" + lastUpdatedConsent + ")";
    }
}
