/*
 * Fills the voucher code input's state: hint, Done keyboard action, apply button label and
 * listeners. It then copies the view model's loading flag and error into the input. Text changes
 * go to VoucherTextChangeListener, the Done key to VoucherEditorActionListener, and the apply
 * button to HideKeyboardClick.
 */
package app.voucher.dialog;

import android.content.Context;

import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import voucher.sheet.VoucherInputView;
import android.view.inputmethod.EditorInfo;

public final class VoucherInputItemBuilder extends Lambda implements Function1 {
    public final VoucherInputDialogFragment this$0;
    public final Context $context;

    public VoucherInputItemBuilder(VoucherInputDialogFragment voucherInputDialogFragment, Context context) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        VoucherInputView.VoucherInputState voucherInputState = (VoucherInputView.VoucherInputState) obj;
        Intrinsics.checkNotNullParameter(voucherInputState, "$this$newItem");
        voucherInputState.hint.set(this.this$0.getString(R.string.enter_voucher));
        // Done is the one action VoucherEditorActionListener acts on, so this pairing makes the
        // keyboard key validate the code.
        voucherInputState.imeAction.set(EditorInfo.IME_ACTION_DONE);
        voucherInputState.onTextChanged = new VoucherTextChangeListener(this.this$0);
        voucherInputState.onEditorAction = new VoucherEditorActionListener(this.this$0, this.$context);
        voucherInputState.buttonText.set(this.this$0.getString(R.string.shared_res_apply));
        StateViewModel stateViewModel = this.this$0.viewModel;
        String errorMessage = null;
        if (stateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The state is read once from stateLiveData at bind time; later changes need another bind
        // to reach the view.
        VoucherInputDialogViewModel.State state = (VoucherInputDialogViewModel.State) stateViewModel.stateLiveData.getValue();
        boolean z = false;
        // With no state value yet, the apply button is not shown as loading.
        boolean loading = state == null ? false : state.isValidateVoucherLoading;
        voucherInputState.buttonLoading.set(loading);
        VoucherInputDialogViewModel voucherInputDialogViewModel = this.this$0.viewModel;
        if (voucherInputDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Error text is shown only while isErrorVisible is true; otherwise errorMessage stays null
        // even if the state holds one.
        if (voucherInputDialogViewModel.isErrorVisible) {
            VoucherInputDialogViewModel.State state2 = voucherInputDialogViewModel.stateLiveData.getValue();
            if (state2 != null) {
                errorMessage = state2.errorMessage;
            }
        }
        voucherInputState.errorMessage = errorMessage;
        voucherInputState.errorLabel.text = errorMessage;
        // hasError is true only for a non-empty message: null or "" give false, while "Invalid"
        // gives true.
        voucherInputState.inputBox.hasError = !(errorMessage == null || errorMessage.length() == 0 ? true : z);
        voucherInputState.onApplyClick = new HideKeyboardClick(this.this$0, this.$context);
        return kotlin.Unit.INSTANCE;
    }
}
