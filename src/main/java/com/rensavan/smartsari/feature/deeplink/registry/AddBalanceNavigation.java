package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.RuntimeHelpers;

import fw.Function1;

import gw.LambdaBase;

import uv.Unit;

import app.navigation.actions.BalanceNavigator;

/**
 * Navigation step run with a NavController once the add-balance deep link is accepted.
 */
public final class AddBalanceNavigation extends LambdaBase implements Function1 {
    public final String deeplinkUrl;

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
            BalanceNavigator.DefaultImpls.navigateToPriceWithDefaults(component.getLogger(), it, null, null, this.deeplinkUrl, 6, null);
            return Unit.INSTANCE;
        }
    }

    public AddBalanceNavigation(String deeplinkUrl) {
        super(1);
        this.deeplinkUrl = deeplinkUrl;
    }
}
