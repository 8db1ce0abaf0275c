/*
 * A stateless function object that builds a DCMobile from the Context passed to invoke.
 * BillsCheckoutFragment hands its shared INSTANCE to NavBarLazyHolder.
 */
package com.rensavan.smartsari.feature.bills.presentation.checkout;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import navbar.DCMobile;

public final class CheckoutBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final CheckoutBindingFactory INSTANCE = new CheckoutBindingFactory();

    @Override
    public Object invoke(Object p1) {
        // p1 must be a Context; any other type fails the cast.
        return new DCMobile((Context) p1);
    }

    public CheckoutBindingFactory() {
        super(1, DCMobile.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

}
