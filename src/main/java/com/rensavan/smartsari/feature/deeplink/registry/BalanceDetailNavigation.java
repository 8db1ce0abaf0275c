package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.RuntimeHelpers;

import fw.Function1;

import gw.LambdaBase;

import uv.Unit;

/**
 * Opens the balance record by id and passes the originating URL along with it.
 */
public final class BalanceDetailNavigation extends LambdaBase implements Function1 {
    public final long balanceRecordId;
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
            component.getLogger().navigateToOrderById(it, this.balanceRecordId, null, this.deeplinkUrl);
            return Unit.INSTANCE;
        }
    }

    public BalanceDetailNavigation(long balanceRecordId, String deeplinkUrl) {
        super(1);
        this.balanceRecordId = balanceRecordId;
        this.deeplinkUrl = deeplinkUrl;
    }
}
