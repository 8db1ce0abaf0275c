/*
 * Supplies the activity's ViewModelStore to the StateViewModel lazy in VoucherListFragment, so
 * that view model lives at activity scope; requireActivity throws if the fragment is not attached
 * when this runs.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        return $this_activityViewModels.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }
}
