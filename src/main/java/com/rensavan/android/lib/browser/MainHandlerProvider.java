/*
 * A lambda singleton that builds a coroutine dispatcher backed by a Handler on the main looper.
 * BrowserUtils.mainHandler wraps it lazily, so one dispatcher is shared.
 */
package com.rensavan.android.lib.browser;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE;

    static {
        MainHandlerProvider mainHandlerProvider;
        mainHandlerProvider = new MainHandlerProvider();
        INSTANCE = mainHandlerProvider;
    }

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // "MainCompat" is the name the dispatcher carries for debugging output.
        return HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "MainCompat");
    }
}
