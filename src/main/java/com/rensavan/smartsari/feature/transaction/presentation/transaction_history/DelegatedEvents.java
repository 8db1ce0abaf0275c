package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import android.os.Bundle;

import app.transaction.history.TransactionHistoryListViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The filter-result branch (trackEvent) of DelegatingCallback (app.ui), moved here unchanged so
 * the dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void trackEvent(Object target, String str, Bundle bundle) {
        TransactionHistoryPagerFragment fragment = (TransactionHistoryPagerFragment) target;
        int i2 = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing or non-List filterGroups value is passed on as null.
        Object obj = bundle.get("filterGroups");
        if (!(obj instanceof List)) {
            obj = null;
        }
        ((TransactionHistoryListViewModel) fragment.listViewModel.getValue()).mutableFilteredItems.l((List) obj);
    }
}
