package com.rensavan.smartsari.feature.eload.presentation.provider_list;

import android.content.Context;
import android.view.View;

import app.eload.analytics.ClickAction;
import eloadclick.ClickedProvider;

import fs.b_2;

import fw.l_2;

import gw.j;

import java.util.Objects;

import uv.f;

/**
 * Click handler for one provider row. invoke receives the clicked view, and index and pair
 * identify the provider.
 */
public final class ProviderSelectAction extends j implements l_2 {
    public final ELoadProviderListFragment fragment;
    public final int index;
    public final f<String, CharSequence> pair;
    public final Context context;

    public ProviderSelectAction(
            ELoadProviderListFragment fragment,
            int index,
            f<String, ? extends CharSequence> pair, Context context) {
        super(1);
        this.fragment = fragment;
        this.index = index;
        this.pair = (f<String, CharSequence>) pair;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        b_2.H0((View) o, "$noName_0");
        ELoadProviderListViewModel model = (ELoadProviderListViewModel) fragment.requireViewModel();
        Integer providerIndex = index;
        String providerName = pair.d();
        // model.clickedProvider must already be non-null when a click arrives, otherwise this
        // throws before anything is stored.
        Objects.requireNonNull(model.clickedProvider);
        // The selection is replaced first, so tracking and fetching both run after this provider
        // is recorded.
        model.clickedProvider = new ClickedProvider(providerIndex, providerName);
        ((ELoadProviderListViewModel) fragment.requireViewModel())
                .trackClick(ClickAction.SuggestPhoneNumberAction.INSTANCE, null);
        ((ELoadProviderListViewModel) fragment.requireViewModel())
                .fetchProviders(context, pair.d());
        return uv.l_2.a;
    }
}
