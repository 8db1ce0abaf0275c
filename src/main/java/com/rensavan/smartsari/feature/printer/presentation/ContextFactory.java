/*
 * Function reference to NavBarView's Context constructor, kept as one shared instance. invoke
 * turns a Context into a new NavBarView, which is how the fragment's nav bar holder creates its
 * view.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navbar.NavBarView;

public final class ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return new NavBarView((Context) p1);
    }
}
