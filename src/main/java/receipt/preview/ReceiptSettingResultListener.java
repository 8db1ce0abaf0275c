/*
 * Handles the receipt settings result and the button-state pairs for the preview fragment. A
 * fragment result goes to trackEvent, which copies the business name and logo switch into the view
 * model's LiveData. It then posts a neutral "settings saved" message through mutableShareResult.
 * Observed pairs of booleans enable the download, share and settings buttons only when both
 * elements are true.
 */
package receipt.preview;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.common.SingleLiveEvent;
import app.event.EventBridge;
import app.ui.cards.CardActionsView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.Pair;

import snackbar.SnackbarMessage;

public final class ReceiptSettingResultListener implements CardActionsView, EventBridge, androidx.fragment.app.FragmentResultListener {
    public final ReceiptPreviewFragment fragment;

    public ReceiptSettingResultListener(ReceiptPreviewFragment receiptPreviewFragment) {
        this.fragment = receiptPreviewFragment;
    }

    /** The receipt settings screen's result (business name, logo switch). */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        trackEvent(requestKey, result);
    }

    @Override
    public void trackEvent(String str, Bundle bundle) {
        ReceiptPreviewFragment fragment = this.fragment;
        // A missing key yields a null business name here and false for the logo switch below.
        String businessName = bundle.getString("businessName", null);
        fragment.requireViewModel().mutableBusinessName.setValue(businessName);
        boolean logoSwitchState = bundle.getBoolean("logoSwitchState", false);
        fragment.requireViewModel().logoSwitchState.setValue(logoSwitchState);
        SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> snackbarEvent =
                fragment.requireViewModel().mutableShareResult;
        // The message is posted only after both values are stored.
        snackbarEvent.setValue(new Pair<>(SnackbarMessage.Tone.NEUTRAL, fragment.getString(R.string.receipt_setting_saved)));
    }

    /** Each observed value (the permission and button flags) is handed to accept. */
    @Override
    public void onEvent(Object value) {
        accept(value);
    }

    public void accept(Object obj) {
        ReceiptPreviewFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        boolean enabled;
        // Unboxing throws if either element is null. For example, (true, false) disables all three
        // buttons.
        if ((Boolean) pair.getFirst() && (Boolean) pair.getSecond()) {
            enabled = true;
        } else {
            enabled = false;
        }
        // Each button is updated only when the fragment's field is set; null buttons are skipped.
        View downloadButton = fragment.downloadButton;
        if (downloadButton != null) {
            downloadButton.setEnabled(enabled);
        }
        View shareButton = fragment.shareButton;
        if (shareButton != null) {
            shareButton.setEnabled(enabled);
        }
        View settingButton = fragment.settingButton;
        if (settingButton != null) {
            settingButton.setEnabled(enabled);
        }
    }
}
