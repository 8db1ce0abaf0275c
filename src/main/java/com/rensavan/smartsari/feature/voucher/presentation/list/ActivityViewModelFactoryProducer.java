/*
 * Supplies the view model factory for the activity-scoped StateViewModel lazy in
 * VoucherListFragment; invoke passes the captured fragment and two strings to m_2.i and returns
 * its result.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public Object invoke() {
        return m_2.i($this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityViewModelFactoryProducer(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }
}
