package com.rensavan.smartsari.feature.transaction.presentation.filter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 23:
                refreshFilters((FilterFragment) target);
                return;
        }
    }

    public static void refreshFilters(FilterFragment fragment) {
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        if (adapter != null) {
            adapter.a.b();
        }
    }

}
