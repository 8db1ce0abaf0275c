/*
 * Holds process-wide settings in static fields: the preferences factory, a lazily built
 * preferences holder, and the user agent and density that CdnHost reads when it builds image URLs.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.Unit;

public final class AppConfig {

    public static final AppConfig instance = null;

    public static Function0<? extends SharedPreferences> preferencesFactory;

    /**
     * PreferencesProvider builds this on the first getValue, so preferencesFactory must be set
     * before then.
     */
    public static final Lazy preferences = LazyKt.lazy(PreferencesProvider.instance);

    public static String userAgent = "";

    public static String density = "hdpi";

    public static Function1<? super Throwable, Unit> errorHandler;
}
