/*
 * Editor-action callback for the voucher code field that starts validation when the keyboard's
 * Done action fires.
 */
package app.voucher.dialog;

import android.content.Context;
import android.view.KeyEvent;

import app.ui.component.BaseComponent;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import android.view.inputmethod.EditorInfo;

public final class VoucherEditorActionListener extends Lambda implements Function3 {
    public final VoucherInputDialogFragment this$0;
    public final Context $context;

    public VoucherEditorActionListener(VoucherInputDialogFragment voucherInputDialogFragment, Context context) {
        super(3);
        this.this$0 = voucherInputDialogFragment;
        this.$context = context;
    }

    /**
     * Receives the component, the action id as a Number and the key event; only the action id is
     * used.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BaseComponent baseComponent = (BaseComponent) obj;
        int i = ((Number) obj2).intValue();
        KeyEvent keyEvent = (KeyEvent) obj3;
        Intrinsics.checkNotNullParameter(baseComponent, "$noName_0");
        // Only IME_ACTION_DONE triggers validation; other actions such as Next or Go do nothing.
        // VoucherInputItemBuilder sets the field's IME action to Done, so the keyboard's action
        // key arrives here.
        if (i == EditorInfo.IME_ACTION_DONE) {
            VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
            if (voucherInputDialogViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            voucherInputDialogViewModel.validateVoucher(this.$context);
        }
        // Always returns Unit, so no handled flag goes back to the caller.
        return kotlin.Unit.INSTANCE;
    }
}
