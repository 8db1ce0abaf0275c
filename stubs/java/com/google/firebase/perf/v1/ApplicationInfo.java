package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for Firebase Performance's ApplicationInfo message (not the real SDK). */
public class ApplicationInfo extends GeneratedMessageLite<ApplicationInfo> {
    public String googleAppId;
    public AndroidApplicationInfo androidAppInfo;

    public static InfoBuilder newBuilder() {
        return new InfoBuilder();
    }

    public static void setGoogleAppId(ApplicationInfo info, String value) {
        info.googleAppId = value;
    }

    /**
     * Null is stored here; the real protobuf-lite setter throws NullPointerException for null.
     */
    public static void setAndroidAppInfo(ApplicationInfo info, AndroidApplicationInfo value) {
        info.androidAppInfo = value;
    }

    public static class InfoBuilder extends GeneratedMessageLite.MessageBuilder<ApplicationInfo> {
        public InfoBuilder() {
            super(new ApplicationInfo());
        }
    }
}
