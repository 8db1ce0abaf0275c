package app.prefs;

import android.content.SharedPreferences;

import functions.UnaryFunction;

import functions.NullaryFunction;

import app.provider.NavControllerHelper;

import core.LazyValue;

import core.UnitValue;

public final class AppConfig {

    /**
     * Always null; every member is static.
     */
    public static final AppConfig instance = null;

    /**
     * Must be set before preferences is first read, otherwise PreferencesProvider throws.
     */
    public static NullaryFunction<? extends SharedPreferences> preferencesFactory;

    public static final LazyValue preferences = NavControllerHelper.lazyOf(PreferencesProvider.instance);

    /**
     * Sent as the User-Agent header for web drawables. It is empty until assigned.
     */
    public static String userAgent = "";

    public static String density = "hdpi";

    public static UnaryFunction<? super Throwable, UnitValue> errorHandler;
}
