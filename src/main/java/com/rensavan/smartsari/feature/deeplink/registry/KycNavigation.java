package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.RuntimeHelpers;

import fw.Function1;

import gw.LambdaBase;

import uv.Unit;

/**
 * Keeps the handler's Context for as long as the lambda lives and passes it to the KYC navigator.
 */
public final class KycNavigation extends LambdaBase implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        RuntimeHelpers.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // The component must be set before any deep link fires. Otherwise this throws an
        // uninitialized-property error naming "hiltEntryPoint".
        if (component == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getImageLoader().navigateToKyc(this.context, it);
            return Unit.INSTANCE;
        }
    }

    public KycNavigation(Context context) {
        super(1);
        this.context = context;
    }
}
