/*
 * Fills a SingleActionView state with the shared save label and a SaveClickHandler bound to the
 * same fragment, so a tap on that action writes the logo switch preference and starts the save
 * coroutine.
 */
package app.receipt.settings;

import app.singleaction.SingleActionView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveButtonConfigurator extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SaveButtonConfigurator(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.State state = (SingleActionView.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        // getString resolves against the fragment at this moment, so the fragment must be attached
        // when the state is built.
        state.title = this.fragment.getString(R.string.shared_res_save);
        state.onClick = new SaveClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
