/*
 * Constructor reference that builds a NavBarView from a Context for NavBarContainer; invoke casts
 * its argument, so anything other than a Context throws ClassCastException.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import android.content.Context;

import app.navbar.NavBarView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navbar.NavBarView;

public final class NavBarViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final NavBarViewFactory INSTANCE = new NavBarViewFactory();

    @Override
    public Object invoke(Object o) {
        return new NavBarView((Context) o);
    }

    public NavBarViewFactory() {
        // Records the reference as taking one argument, owned by NavBarView, with the
        // constructor's JVM signature.
        super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
