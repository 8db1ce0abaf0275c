/*
 * Keeps the voucher dialog's state in step with the code field: each text change is written into
 * the view model's state in two successive setState calls.
 */
package app.voucher.dialog;

import app.ui.component.BaseComponent;
import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VoucherTextChangeListener extends Lambda implements Function2 {
    public final VoucherInputDialogFragment this$0;

    public VoucherTextChangeListener(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(2);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BaseComponent baseComponent = (BaseComponent) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "text");
        StateViewModel stateViewModel = this.this$0.viewModel;
        if (stateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Under Kotlin's copy$default rule, a set mask bit keeps the current field. Mask 238
        // leaves bits 0 and 4 clear, so this copy sets the first field to 2 and the fifth to the
        // new text and keeps the rest.
        stateViewModel.setState(VoucherInputDialogViewModel.State.copy$default((VoucherInputDialogViewModel.State) stateViewModel.state, 2, false, null, null, str, false, null, false, 238));
        StateViewModel stateViewModel2 = this.this$0.viewModel;
        if (stateViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reads state again after the first setState, so it builds on that result. Mask 250 leaves
        // bits 0 and 2 clear, setting the first field to 2 again and the third to null.
        stateViewModel2.setState(VoucherInputDialogViewModel.State.copy$default((VoucherInputDialogViewModel.State) stateViewModel2.state, 2, false, null, null, null, false, null, false, 250));
        return kotlin.Unit.INSTANCE;
    }
}
