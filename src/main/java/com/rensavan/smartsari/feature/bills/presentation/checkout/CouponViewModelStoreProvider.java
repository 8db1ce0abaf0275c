/*
 * Returns the host activity's ViewModelStore, which scopes the coupon view model to the activity
 * so fragments of that activity share one instance. requireActivity throws IllegalStateException
 * when the fragment is detached.
 */
package com.rensavan.smartsari.feature.bills.presentation.checkout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CouponViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Keeps the fragment, so the store is looked up at call time.
     */
    public final Fragment $this_activityViewModels;

    public CouponViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
