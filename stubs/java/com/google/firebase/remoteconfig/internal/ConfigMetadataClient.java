package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for Firebase Remote Config's metadata client (firebase-config is not served; not the
 * real SDK), with its fields under the names the app's copied fetch callback reads: a is the
 * preferences holding the last fetch's status and time, b the lock those writes are made under.
 */
public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences a) {
        this.a = a;
    }
}
