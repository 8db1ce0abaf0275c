/*
 * Fills the voucher savings summary sheet with a title, the discount as a formatted currency
 * amount, and a use button that copies the view model's loading flag. A tap on that button asks
 * the view model to close. Values are read once from the view model at bind time, so later changes
 * need another bind.
 */
package app.voucher.dialog;

import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import voucher.sheet.VoucherSummarySheet;

public final class VoucherSaveInfoBinder extends Lambda implements Function1 {
    public final VoucherInputDialogFragment this$0;

    public VoucherSaveInfoBinder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.this$0 = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        VoucherSummarySheet.State state = (VoucherSummarySheet.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.title.set(this.this$0.getString(R.string.you_will_save));
        VoucherInputDialogFragment voucherInputDialogFragment = this.this$0;
        Object[] formatArgs = new Object[1];
        VoucherInputDialogViewModel voucherInputDialogViewModel = voucherInputDialogFragment.viewModel;
        // Throws UninitializedPropertyAccessException if the fragment's viewModel has not been
        // assigned yet.
        if (voucherInputDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The discount's current value is the one format argument of
        // shared_res_formatted_currency_ph.
        Object discount = voucherInputDialogViewModel.discount.getValue();
        boolean z = false;
        formatArgs[0] = discount;
        state.amount.set(voucherInputDialogFragment.getString(R.string.shared_res_formatted_currency_ph, formatArgs));
        state.buttonText.set(this.this$0.getString(R.string.shared_res_use));
        StateViewModel stateViewModel = this.this$0.viewModel;
        if (stateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        VoucherInputDialogViewModel.State state2 = (VoucherInputDialogViewModel.State) stateViewModel.stateLiveData.getValue();
        // With no state value yet, the button is not shown as loading.
        boolean loading = state2 != null ? state2.isValidateVoucherLoading : z;
        state.isLoading.set(loading);
        // Tapping use sets closeEventData to true through VoucherShowClickListener; acting on it
        // is left to that event's observers.
        VoucherShowClickListener voucherShowClickListener = new VoucherShowClickListener(this.this$0);
        state.onClick.set(voucherShowClickListener);
        return kotlin.Unit.INSTANCE;
    }
}
