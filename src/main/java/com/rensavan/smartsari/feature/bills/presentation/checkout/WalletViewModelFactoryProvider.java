/*
 * Supplies the host activity's default ViewModelProvider.Factory for BillsCheckoutFragment's
 * wallet view model, so it is built by the activity's factory instead of the fragment's. The
 * activity is resolved on each invoke, and requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package com.rensavan.smartsari.feature.bills.presentation.checkout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WalletViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Keeps the fragment rather than the activity, so each call reaches the activity hosting it at
     * that moment.
     */
    public final Fragment $this_activityViewModels;

    public WalletViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
