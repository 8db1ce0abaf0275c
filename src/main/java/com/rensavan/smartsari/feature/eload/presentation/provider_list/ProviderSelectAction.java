/*
 * Handles a click on one provider entry: it stores the chosen index and provider name as the view
 * model's home-click params, tracks a click, then asks the view model to fetch providers for that
 * name with the captured context.
 */
package com.rensavan.smartsari.feature.eload.presentation.provider_list;

import android.content.Context;
import android.view.View;

import app.eload.analytics.ClickAction;
import app.eload.analytics.EloadHomeClickParams;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Pair;

public final class ProviderSelectAction extends Lambda implements Function1 {
    public final ELoadProviderListFragment fragment;
    public final int index;
    public final Pair<String, CharSequence> pair;
    public final Context context;

    public ProviderSelectAction(
            ELoadProviderListFragment fragment,
            int index,
            Pair<String, ? extends CharSequence> pair, Context context) {
        super(1);
        this.fragment = fragment;
        this.index = index;
        // Unchecked cast; only getFirst() is read, so the CharSequence half of the pair is never
        // used.
        this.pair = (Pair<String, CharSequence>) pair;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view is only checked for null and is otherwise unused; a null argument
        // throws before any state changes.
        Intrinsics.checkNotNullParameter((View) o, "$noName_0");
        ELoadProviderListViewModel model = fragment.requireViewModel();
        Integer providerIndex = index;
        String providerName = pair.getFirst();
        // Throws if the view model has no current params, so the new params only replace an
        // existing value.
        Objects.requireNonNull(model.getHomeClickParams());
        model.setHomeClickParams(new EloadHomeClickParams(providerIndex, providerName));
        fragment.requireViewModel()
                .trackClick(ClickAction.SuggestPhoneNumberAction.INSTANCE, null);
        fragment.requireViewModel()
                .fetchProviders(context, pair.getFirst());
        // Returns Unit because the handler has no result.
        return kotlin.Unit.INSTANCE;
    }
}
