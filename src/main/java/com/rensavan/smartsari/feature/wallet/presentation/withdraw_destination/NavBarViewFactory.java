/*
 * Function object that builds a NavBarView from a Context; WithdrawDestinationFragment shares the
 * single INSTANCE with NavBarHolder as its view factory.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import kotlin.jvm.functions.Function1;

import app.navbar.NavBarView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavBarViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final NavBarViewFactory INSTANCE = new NavBarViewFactory();

    public NavBarViewFactory() {
        super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Context, or the cast throws ClassCastException.
        return new NavBarView((Context) o);
    }
}
