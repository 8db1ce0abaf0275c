/*
 * Writes text edits from the business-name field into the view model's businessName, but only
 * while the fragment's RecyclerView exists and is not in a layout pass.
 */
package app.receipt.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchValueChangeHandler extends Lambda implements Function2 {
    public final ReceiptSettingsFragment fragment;

    public SwitchValueChangeHandler(ReceiptSettingsFragment receiptSettingsFragment) {
        super(2);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        BaseComponent baseComponent = (BaseComponent) o;
        String str = (String) o1;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        RecyclerView recyclerView = this.fragment.recyclerView;
        // RecyclerView rejects adapter changes made while it computes layout, so an edit reported
        // during layout, or after the list is gone, is dropped rather than stored.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            this.fragment.requireViewModel().businessName.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
