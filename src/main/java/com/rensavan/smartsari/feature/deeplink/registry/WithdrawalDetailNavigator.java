package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.b_2;

import fw.l_2;

import gw.j;

// Opens the withdrawal detail screen on the given NavController.
public final class WithdrawalDetailNavigator extends j implements l_2 {
    /**
     * Filled from the deep link's recordId.
     */
    public final long withdrawalId;
    public final String deeplinkUrl;

    public WithdrawalDetailNavigator(long withdrawalId, String deeplinkUrl) {
        super(1);
        this.withdrawalId = withdrawalId;
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        b_2.H0(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Without a component, D3 runs and throw null raises a NullPointerException, so invoke
        // never returns normally.
        if (component != null) {
            // Withdrawal navigation goes through the object returned by getLogger.
            component.getLogger().navigateToWithdrawalDetail(it, withdrawalId, null, deeplinkUrl);
            return uv.l_2.a;
        }
        b_2.D3("hiltEntryPoint");
        throw null;
    }
}
