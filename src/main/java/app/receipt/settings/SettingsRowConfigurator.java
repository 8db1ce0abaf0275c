/*
 * Fills the nav bar state for the receipt settings screen with the shared settings title and a
 * SettingsClickHandler, so a tap on the nav bar opens the confirmation dialog whose secondary
 * button saves the settings.
 */
package app.receipt.settings;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsRowConfigurator extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SettingsRowConfigurator(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) o;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.titleStyle.text = this.fragment.getString(R.string.shared_res_settings);
        // The handler holds only the fragment, so any view-model state it needs is read at tap
        // time.
        navBarState.onClick = new SettingsClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
