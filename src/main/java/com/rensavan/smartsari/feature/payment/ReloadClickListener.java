/*
 * Click handler for the error view's reload button. invoke rejects a null view with Kotlin's
 * null-parameter check, then calls reloadPage on the screen held since construction and returns
 * Unit.
 */
package com.rensavan.smartsari.feature.payment;

import android.view.View;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadClickListener extends Lambda implements Function1 {
    public final GalnorenBrowserScreen galnorenBrowserScreen;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        StandardBrowserScreen screen = galnorenBrowserScreen;
        int resultCode = GalnorenBrowserScreen.resultCode;
        screen.reloadPage();
        return kotlin.Unit.INSTANCE;
    }

    public ReloadClickListener(GalnorenBrowserScreen screen) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        galnorenBrowserScreen = screen;
    }
}
