package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail;

import androidx.lifecycle.LifecycleOwner;
import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import com.rensavan.smartsari.R;
import evrotec.BalanceHistoryObserver;
import evrotec.DetailViewClickHandler;
import image.model.ImageSource;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            default:
                renderEvroTec((EvroTecFragment) target, (EvroTecViewModel.ViewState) value);
                return;
        }
    }

    public static void renderEvroTec(EvroTecFragment fragment, EvroTecViewModel.ViewState viewState) {
        if (viewState.isError) {
            SwipeRefreshReloadableView contentView = fragment.contentView;
            if (contentView != null) {
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                androidx.lifecycle.l_2 scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                emptyState.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                String string = fragment.getString(R.string.shared_res_error_title);
                emptyState.setTitle(string);
                String string2 = fragment.getString(R.string.shared_res_error_description);
                emptyState.description = string2;
                emptyState.caption = fragment.getString(R.string.shared_res_refresh);
                emptyState.onClick = new DetailViewClickHandler(fragment);
                contentView.showEmpty(scope, emptyState);
            }
        } else {
            SwipeRefreshReloadableView contentView2 = fragment.contentView;
            if (contentView2 != null) {
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                androidx.lifecycle.l_2 scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
                BalanceHistoryObserver observer = new BalanceHistoryObserver(fragment, null);
                contentView2.showContent(scope2, observer, null);
            }
        }
    }
}
