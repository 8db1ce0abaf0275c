package com.rensavan.smartsari.feature.kyc.presentation.entry;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.blocks.EmptyStateFullBlock;
import app.payment.PaymentStatus;
import app.prefs.CdnHost;
import app.swiperefresh.SwipeRefreshReloadableView;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import java.util.Objects;
import kyc.KycRetryClickHandler;
import snackbar.SnackbarMessage;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 19:
                renderKycState((KycEntryFragment) target, (KycEntryViewModel.ViewState) value);
                return;
        }
    }

    public static void renderKycState(KycEntryFragment fragment, KycEntryViewModel.ViewState viewState) {
        String kycUrl = viewState.kycUrl;
        if (kycUrl == null || kycUrl.length() == 0) {
            if (viewState.errorMessage != null) {
                SwipeRefreshReloadableView contentView = fragment.contentView;
                if (contentView != null) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    androidx.lifecycle.l_2 scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                    EmptyStateFullBlock.EmptyStateFull emptyState = new EmptyStateFullBlock.EmptyStateFull();
                    emptyState.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
                    emptyState.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                    String string = fragment.getString(R.string.shared_res_error_title);
                    emptyState.setTitle(string);
                    String string2 = fragment.getString(R.string.shared_res_error_description);
                    emptyState.description = string2;
                    emptyState.caption = fragment.getString(R.string.shared_res_refresh);
                    emptyState.onClick = new KycRetryClickHandler(fragment);
                    contentView.showEmpty(scope, emptyState);
                }
            } else {
                PaymentStatus kycStatus = viewState.kycStatus;
                if (kycStatus != null && kycStatus.isAwaitingReview()) {
                    SwipeRefreshReloadableView contentView2 = fragment.contentView;
                    if (contentView2 != null) {
                        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        androidx.lifecycle.l_2 scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
                        EmptyStateFullBlock.EmptyStateFull emptyState2 = new EmptyStateFullBlock.EmptyStateFull();
                        emptyState2.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
                        emptyState2.substanceContent = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_register_wait.png", false, 2));
                        String string3 = fragment.getString(R.string.kyc_entry_pending_state_title);
                        emptyState2.setTitle(string3);
                        String string4 = fragment.getString(R.string.kyc_entry_pending_state_description);
                        emptyState2.description = string4;
                        emptyState2.caption = null;
                        contentView2.showEmpty(scope2, emptyState2);
                    }
                } else {
                    PaymentStatus kycStatus2 = viewState.kycStatus;
                    if (Objects.equals(kycStatus2 == null ? null : kycStatus2.getStatus(), "verified")) {
                        KycEntryViewModel viewModel = (KycEntryViewModel) fragment.valueOf();
                        String message = fragment.getString(R.string.kyc_entry_fail_to_open);
                        viewModel.errors.j(new kotlin.Pair<>(SnackbarMessage.Tone.ERROR, message));
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    } else {
                        SwipeRefreshReloadableView contentView3 = fragment.contentView;
                        if (contentView3 != null) {
                            LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                            androidx.lifecycle.l_2 scope3 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3);
                            contentView3.showLoading(scope3, null);
                        }
                    }
                }
            }
        } else {
            KycEntryViewModel model = (KycEntryViewModel) fragment.valueOf();
            String kycUrl2 = ((KycEntryViewModel.ViewState) model.state).kycUrl;
            if (kycUrl2 != null) {
                model.accountRepository.showFragment(fragment, kycUrl2);
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }

}
