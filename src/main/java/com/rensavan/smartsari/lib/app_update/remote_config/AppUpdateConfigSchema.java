/*
 * Holds the three app-update settings as immutable ints that Gson fills from the annotated JSON
 * names, with equality and hashing by value. Both constructors go through the mask constructor, so
 * an argument whose bit is set is replaced by its default: 0 for both versions and 7 for the
 * reminder interval.
 */
package com.rensavan.smartsari.lib.app_update.remote_config;

import com.google.gson.annotations.SerializedName;

public final class AppUpdateConfigSchema {
    @SerializedName("force_update_version")
    private final int forceUpdateVersion;
    @SerializedName("remind_every")
    private final int remindEvery;
    @SerializedName("soft_update_version")
    private final int softUpdateVersion;

    public AppUpdateConfigSchema() {
        // Mask 7 selects every default, the same values the mapper registers.
        this(0, 0, 0, 7);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AppUpdateConfigSchema(int softUpdateVersion, int forceUpdateVersion, int remindEvery, int defaultsMask) {
        // Example: (5, 3, 2, 4) keeps soft 5 and forced 3, but because bit 4 is set it stores a
        // reminder of 7 instead of 2.
        this.softUpdateVersion = (defaultsMask & 1) != 0 ? 0 : softUpdateVersion;
        this.forceUpdateVersion = (defaultsMask & 2) != 0 ? 0 : forceUpdateVersion;
        this.remindEvery = (defaultsMask & 4) != 0 ? 7 : remindEvery;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateConfigSchema)) {
            return false;
        }
        AppUpdateConfigSchema appUpdateConfigSchema = (AppUpdateConfigSchema) obj;
        // Compares all three fields, the same ones hashCode combines, so equal objects hash alike.
        return this.softUpdateVersion == appUpdateConfigSchema.softUpdateVersion && this.forceUpdateVersion == appUpdateConfigSchema.forceUpdateVersion && this.remindEvery == appUpdateConfigSchema.remindEvery;
    }

    public final int getForceUpdateVersion() {
        return this.forceUpdateVersion;
    }

    public final int getRemindEvery() {
        return this.remindEvery;
    }

    // The names the app-update handler reads: latest (soft), minimum (forced), reminder days.
    public final int getLatestVersion() {
        return getSoftUpdateVersion();
    }

    public final int getMinimumVersion() {
        return getForceUpdateVersion();
    }

    public final int getRemindIntervalDays() {
        return getRemindEvery();
    }

    public final int getSoftUpdateVersion() {
        return this.softUpdateVersion;
    }

    public int hashCode() {
        // Combines the fields with the usual 31 multiplier; for soft 1, forced 2 and reminder 7 it
        // gives (1*31+2)*31+7 = 1030.
        return (((Integer.hashCode(this.softUpdateVersion) * 31) + Integer.hashCode(this.forceUpdateVersion)) * 31) + Integer.hashCode(this.remindEvery);
    }

    public String toString() {
        int softUpdateVersion = this.softUpdateVersion;
        int forceUpdateVersion = this.forceUpdateVersion;
        int remindEvery = this.remindEvery;
        return "AppUpdateConfigSchema(softUpdateVersion=" + softUpdateVersion + ", forceUpdateVersion=" + forceUpdateVersion + ", remindEvery=" + remindEvery + ")";
    }
}
