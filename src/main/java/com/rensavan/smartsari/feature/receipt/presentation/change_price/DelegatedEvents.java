package com.rensavan.smartsari.feature.receipt.presentation.change_price;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind 1 (changed price) branch of DelegatingCallback (app.ui), moved here unchanged so
 * the dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onEvent(Object target, Object obj) {
                ReceiptChangePriceFragment changePriceFragment = (ReceiptChangePriceFragment) target;
                String str = (String) obj;
                int i6 = ReceiptChangePriceFragment.defaultValue;
                Intrinsics.checkNotNullParameter(changePriceFragment, "this$0");
                RecyclerView.e_2 priceAdapter = changePriceFragment.adapter;
                if (priceAdapter != null) {
                    // The row index 2 is notified whatever string arrives.
                    priceAdapter.Z(2);
                    return;
                }
                return;
    }
}
