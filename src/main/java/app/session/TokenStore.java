package app.session;

import android.content.SharedPreferences;

import androidx.lifecycle.PropertyDelegate;

import core.Lazy;

import functions.Function0;

import app.provider.NavControllerHelper;

import internal.DefaultConstructorMarker;
import internal.PropertyReference1Impl;
import internal.Reflection;
import internal.ReflectionFactory;

import java.util.Objects;

import preference.PreferenceDelegate;

import reflect.KProperty;

import runtime.Intrinsics;

/**
 * Holds the access and refresh tokens in the secured preferences supplied by the caller.
 */
public final class TokenStore {
    public static final Companion Companion;
    public static final KProperty<Object>[] tokenProperties;
    public final PropertyDelegate accessTokenPref;
    public final PropertyDelegate refreshTokenPref;
    public final Lazy store$delegate;

    static {
        // Array order is fixed: index 0 is accessToken and index 1 is refreshToken.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl accessTokenProperty = new PropertyReference1Impl(TokenStore.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0);
        ReflectionFactory factory = Reflection.factory;
        Objects.requireNonNull(factory);
        properties[0] = accessTokenProperty;
        PropertyReference1Impl refreshTokenProperty = new PropertyReference1Impl(TokenStore.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0);
        Objects.requireNonNull(factory);
        properties[1] = refreshTokenProperty;
        tokenProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The same supplier backs the lazy store and both token delegates, so all three use one
     * preferences instance.
     */
    public TokenStore(Function0<? extends SharedPreferences> securedSharedPreferences) {
        Intrinsics.checkNotNullParameter(securedSharedPreferences, "securedSharedPreferences");
        this.store$delegate = NavControllerHelper.lazy(securedSharedPreferences);
        // The empty string is passed as the default for both tokens.
        this.accessTokenPref = new PreferenceDelegate("access_token", "", securedSharedPreferences);
        this.refreshTokenPref = new PreferenceDelegate("refresh_token", "", securedSharedPreferences);
    }
}
