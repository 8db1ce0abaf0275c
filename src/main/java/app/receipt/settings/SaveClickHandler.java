/*
 * Handles a tap on the save action: reads the logo switch value from the view model, stores it in
 * the receipt preferences, and then launches SaveSettingsCoroutine in the view model's scope with
 * the tapped view's context. The preference write is synchronous, so it is done before the
 * coroutine is launched.
 */
package app.receipt.settings;

import android.content.Context;
import android.view.View;

import preferences.ReceiptPreferenceDelegate;
import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveClickHandler extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SaveClickHandler(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ReceiptSettingsViewModel receiptSettingsViewModel = this.fragment.requireViewModel();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ReceiptPreferenceDelegate preferences = receiptSettingsViewModel.preferences;
        // Comparing with Boolean.TRUE maps both null and false to false; only an explicit true
        // enables the preference.
        boolean switchEnabled = Intrinsics.areEqual(receiptSettingsViewModel.logoSwitchState.getValue(), Boolean.TRUE);
        preferences.switchEnabledPreference.setValue(preferences, ReceiptPreferenceDelegate.delegatedProperties[0], switchEnabled);
        // The coroutine is tied to viewModelScope, which is cancelled when the view model is
        // cleared, not when the tapped view goes away.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(receiptSettingsViewModel), null, 0,
                new SaveSettingsCoroutine(receiptSettingsViewModel, context, null), 3, null);
        return Unit.INSTANCE;
    }
}
