package com.rensavan.smartsari.feature.voucher.presentation.dialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 26:
                refreshVoucherItems((VoucherInputDialogFragment) target, (kotlin.Pair) value);
                return;
        }
    }

    public static void refreshVoucherItems(VoucherInputDialogFragment fragment, kotlin.Pair positions) {
        Number number = (Integer) positions.d();
        if (number != null) {
            int itemPosition = number.intValue();
            RecyclerView.Adapter<?> adapter = fragment.adapter;
            if (adapter != null) {
                adapter.Z(itemPosition + 1);
            }
        }
        Number number2 = (Integer) positions.e();
        if (number2 != null) {
            int itemPosition2 = number2.intValue();
            RecyclerView.Adapter<?> adapter2 = fragment.adapter;
            if (adapter2 != null) {
                adapter2.Z(itemPosition2 + 1);
            }
        }
    }

}
