package settings;

import android.content.SharedPreferences;

import app.prefs2.BooleanPrefDelegate;
import app.prefs2.StringPrefDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The session settings kept in shared preferences, as delegated properties: the auth token
 * (slot 0 of delegatedProperties, empty when signed out) and whether biometric unlock is on
 * (slot 1, off by default).
 */
public final class SettingsDelegates {
    public static final KProperty<?>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(SettingsDelegates.class, "authToken", "getAuthToken()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(SettingsDelegates.class, "biometricEnabled", "getBiometricEnabled()Z", 0),
    };

    public final SharedPreferences prefs;
    public final StringPrefDelegate authToken;
    public final BooleanPrefDelegate biometricEnabled;

    public SettingsDelegates(SharedPreferences prefs) {
        this.prefs = prefs;
        this.authToken = new StringPrefDelegate(prefs, "auth_token", "", false);
        this.biometricEnabled = new BooleanPrefDelegate(prefs, "biometric_enabled", false, false);
    }
}
