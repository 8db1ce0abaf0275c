/*
 * Function of a NavController that opens the search screen through the component's session object.
 * It passes the stored phone number, provider name and URL, with three null arguments between
 * them.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectELoadProviderDealNavigation extends Lambda implements Function1 {
    public final String deeplinkUrl;
    public final String phoneNumber;
    public final String providerName;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // The component is read when the function runs. If it is still unset, the call throws and
        // no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getSession().navigateToSearch(it, this.phoneNumber, this.providerName, null, null, null, this.deeplinkUrl);
            return Unit.INSTANCE;
        }
    }

    /**
     * The values come from the handler, which built the URL from the same phone number and
     * provider name.
     */
    public SelectELoadProviderDealNavigation(String phoneNumber, String providerName, String deeplinkUrl) {
        super(1);
        this.phoneNumber = phoneNumber;
        this.providerName = providerName;
        this.deeplinkUrl = deeplinkUrl;
    }
}
