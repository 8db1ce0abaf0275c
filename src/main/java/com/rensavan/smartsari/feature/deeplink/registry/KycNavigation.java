/*
 * Function of a NavController that opens the help page through the component's image loader
 * object, passing the context captured at construction.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KycNavigation extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // The component is looked up when the function runs, not when it is built, so it must be
        // set by then or the call throws.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getImageLoader().openHelpPage(this.context, it);
            return Unit.INSTANCE;
        }
    }

    public KycNavigation(Context context) {
        super(1);
        this.context = context;
    }
}
