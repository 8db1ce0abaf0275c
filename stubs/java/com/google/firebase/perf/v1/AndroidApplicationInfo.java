package com.google.firebase.perf.v1;

import com.google.protobuf.GeneratedMessageLite;

/** Stand-in for Firebase Performance's AndroidApplicationInfo message (not the real SDK). */
public class AndroidApplicationInfo extends GeneratedMessageLite<AndroidApplicationInfo> {
    /**
     * Unset fields stay null here; real protobuf-lite string fields read as the empty string.
     */
    public String packageName;
    public String sdkVersion;
    public String versionName;

    public static GeneratedMessageLite.MessageBuilder<AndroidApplicationInfo> newBuilder() {
        return new GeneratedMessageLite.MessageBuilder<>(new AndroidApplicationInfo());
    }

    public static void setPackageName(AndroidApplicationInfo info, String value) {
        info.packageName = value;
    }

    public static void setSdkVersion(AndroidApplicationInfo info, String value) {
        info.sdkVersion = value;
    }

    public static void setVersionName(AndroidApplicationInfo info, String value) {
        info.versionName = value;
    }
}
