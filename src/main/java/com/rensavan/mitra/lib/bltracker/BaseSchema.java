/*
 * Gson-serialized tracking event whose fields are written under short JSON keys such as "evn" and
 * "td_model". The constructor fills the event name and user fields and, for each bit set in
 * defaults, a device or time value read from android.os.Build or the clock. The setters then fill
 * the identity, platform and app fields that the constructor always leaves null.
 */
package com.rensavan.mitra.lib.bltracker;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class BaseSchema {

    @SerializedName("evn")
    private final String evn;

    @SerializedName("ui")
    private final String ui;

    @SerializedName("t")
    private final long t;

    @SerializedName("sdk")
    private String sdk;

    @SerializedName("identity")
    private String identity;

    @SerializedName("td_uuid")
    private String tdUuid;

    @SerializedName("td_brand")
    private final String tdBrand;

    @SerializedName("td_model")
    private final String tdModel;

    @SerializedName("td_board")
    private final String tdBoard;

    @SerializedName("td_device")
    private final String tdDevice;

    @SerializedName("td_display")
    private final String tdDisplay;

    @SerializedName("platform")
    private String platform;

    @SerializedName("td_os_type")
    private final String tdOSType;

    @SerializedName("td_os_ver")
    private final String tdOSVersion;

    @SerializedName("td_app_ver")
    private String tdAppVersion;

    @SerializedName("td_app_ver_num")
    private String tdAppVersionNumber;

    @SerializedName("browser")
    private String browser;

    @SerializedName("browser_version")
    private String browserVersion;

    @SerializedName("em")
    private String email;

    @SerializedName("bl_username")
    private String blUsername;

    @SerializedName("ad_id")
    private String adId;

    /**
     * Each set bit of defaults selects the built-in default of its parameter; fields whose bit is
     * not set stay null, except t, which then takes the passed value. The other passed values are not used.
     */
    public BaseSchema(
            String evn,
            String ui,
            String sdk,
            String identity,
            String tdUuid,
            String tdAppVersion,
            String tdAppVersionNumber,
            String browser,
            String browserVersion,
            String platform,
            String email,
            String blUsername,
            String adId,
            long t,
            String tdOSType,
            String tdBoard,
            String tdBrand,
            String tdDevice,
            String tdDisplay,
            String tdModel,
            String tdOSVersion,
            int defaults
    ) {
        // evn and ui are the only string arguments stored as passed; every other string field
        // comes from a default bit or is null.
        this.evn = evn;
        this.ui = ui;
        // sdk, identity and tdUuid start null whatever defaults holds; identity and tdUuid can be
        // filled later by their setters.
        this.sdk = null;
        this.identity = null;
        this.tdUuid = null;
        // Each Build field is copied only when its bit is set; for example defaults = 0x18000 sets
        // tdBoard and tdBrand and leaves tdDevice, tdDisplay and tdModel null.
        this.tdBoard = (defaults & 0x8000) != 0 ? Build.BOARD : null;
        this.tdBrand = (defaults & 0x10000) != 0 ? Build.BRAND : null;
        this.tdDevice = (defaults & 0x20000) != 0 ? Build.DEVICE : null;
        this.tdDisplay = (defaults & 0x40000) != 0 ? Build.DISPLAY : null;
        this.tdModel = (defaults & 0x80000) != 0 ? Build.MODEL : null;
        this.platform = null;
        // Bit 0x4000 writes the constant "Android" rather than a value read from the device.
        this.tdOSType = (defaults & 0x4000) != 0 ? "Android" : null;
        // The OS version is the API level as text, such as "34", not the release name.
        this.tdOSVersion = (defaults & 0x100000) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : null;
        this.tdAppVersion = null;
        this.tdAppVersionNumber = null;
        this.browser = null;
        this.browserVersion = null;
        this.email = null;
        this.blUsername = null;
        this.adId = (defaults & 0x1000) != 0 ? "" : null;
        // t is the only field that uses its argument when its bit is clear; for example defaults =
        // 0x6000 gives tdOSType "Android", the current epoch milliseconds in t, and null for each
        // Build-based field.
        this.t = (defaults & 0x2000) != 0 ? System.currentTimeMillis() : t;
    }

    /**
     * The setters are final and take values as given, including null.
     */
    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void setIdentity(String identity) {
        this.identity = identity;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setTdAppVersion(String tdAppVersion) {
        this.tdAppVersion = tdAppVersion;
    }

    public final void setTdAppVersionNumber(String tdAppVersionNumber) {
        this.tdAppVersionNumber = tdAppVersionNumber;
    }

    public final void setTdUuid(String tdUuid) {
        this.tdUuid = tdUuid;
    }
}
