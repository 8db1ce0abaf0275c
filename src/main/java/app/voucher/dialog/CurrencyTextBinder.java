/*
 * Sets a VoucherSummarySheet.State's title text to the view model's current discount, formatted
 * through the shared currency string resource. The fragment's viewModel field is read at call
 * time, so this must run only after that field is assigned.
 */
package app.voucher.dialog;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;
import voucher.sheet.VoucherSummarySheet;

public final class CurrencyTextBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Fragment whose viewModel and string resources are read on every call.
     */
    public final VoucherInputDialogFragment fragment;

    public CurrencyTextBinder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.fragment = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        VoucherSummarySheet.State state = (VoucherSummarySheet.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$bind");
        VoucherInputDialogFragment voucherInputDialogFragment = this.fragment;
        // One-slot format-argument array for getString; slot 0 receives the discount value.
        Object[] objArr = new Object[1];
        VoucherInputDialogViewModel voucherInputDialogViewModel = voucherInputDialogFragment.viewModel;
        if (voucherInputDialogViewModel != null) {
            objArr[0] = voucherInputDialogViewModel.discount.getValue();
            // titleText is updated through set, so the state holder receives the formatted string
            // rather than the raw discount.
            state.titleText.set(voucherInputDialogFragment.getString(R.string.shared_res_formatted_currency_ph, objArr));
            return kotlin.Unit.INSTANCE;
        }
        // A null viewModel means it was never assigned; this throws Kotlin's
        // uninitialized-property exception naming viewModel, so the following throw is never
        // reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
