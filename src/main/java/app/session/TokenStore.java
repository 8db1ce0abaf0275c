/*
 * Holds two string token properties, accessToken and refreshToken, stored in a SharedPreferences
 * that a factory function supplies. Each property is a PreferenceDelegate built with its
 * preference key, an empty-string default and the factory itself. The static delegatedProperties
 * array holds the Kotlin property references, with index 0 for accessToken and index 1 for
 * refreshToken.
 */
package app.session;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.Objects;

import preference.PreferenceDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class TokenStore {
    public static final Companion Companion;
    public static final KProperty<Object>[] delegatedProperties;
    public final ReadWriteProperty accessToken;
    public final ReadWriteProperty refreshToken;
    /**
     * Evaluates the factory lazily on first access; the delegates receive the factory directly,
     * not this lazy value.
     */
    public final Lazy preferences;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl accessTokenProperty = new PropertyReference1Impl(TokenStore.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0);
        // The factory is only null-checked; each property reference is stored as it was built.
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        properties[0] = accessTokenProperty;
        PropertyReference1Impl refreshTokenProperty = new PropertyReference1Impl(TokenStore.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0);
        Objects.requireNonNull(factory);
        properties[1] = refreshTokenProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public TokenStore(Function0<? extends SharedPreferences> securedSharedPreferences) {
        Intrinsics.checkNotNullParameter(securedSharedPreferences, "securedSharedPreferences");
        this.preferences = LazyKt.lazy(securedSharedPreferences);
        // Under the key access_token, a missing value reads as an empty string; refresh_token
        // below follows the same rule.
        this.accessToken = new PreferenceDelegate("access_token", "", securedSharedPreferences);
        this.refreshToken = new PreferenceDelegate("refresh_token", "", securedSharedPreferences);
    }
}
