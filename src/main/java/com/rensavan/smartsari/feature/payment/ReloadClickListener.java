package com.rensavan.smartsari.feature.payment;

import android.view.View;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import fs.b_2;

import fw.l_2;

import gw.j;

/**
 * Click handler for the error view's button. It reloads the page of the screen it was built with.
 */
public final class ReloadClickListener extends j implements l_2 {
    public final GalnorenBrowserScreen galnorenBrowserScreen;

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        b_2.H0(it, "it");
        StandardBrowserScreen screen = galnorenBrowserScreen;
        int resultCode = GalnorenBrowserScreen.resultCode;
        // The page is reloaded in place, and the processingReached state is kept.
        screen.reloadPage();
        return uv.l_2.a;
    }

    public ReloadClickListener(GalnorenBrowserScreen screen) {
        super(1);
        galnorenBrowserScreen = screen;
    }
}
