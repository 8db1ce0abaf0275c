/*
 * Click handler for the voucher row that opens the voucher list through the fragment's navigation
 * controller. It passes the section's account id and amount together with the voucher code, error
 * text and voucher amount taken from the state captured when the row was bound. A null captured
 * state is allowed: every state-derived argument then becomes null.
 */
package app.voucher2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyClickListener extends Lambda implements Function1 {
    public final VoucherSection this$0;
    public final Fragment $fragment;
    public final VoucherViewModel.VoucherState $state;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");

        VoucherViewModel viewModel = this$0.viewModel;
        NavController controller = androidx.navigation.fragment.FragmentKt.findNavController($fragment);
        long accountId = this$0.param.accountId;
        // False both when the captured state is null and when it has no voucher code.
        Boolean hasVoucherCode = ($state == null ? null : $state.voucherCode) != null;
        String voucherCode = $state == null ? null : $state.voucherCode;
        String errorText = $state == null ? null : $state.errorText;
        BigDecimal amount = this$0.param.amount;
        BigDecimal voucherAmount = $state == null ? null : $state.voucherAmount;
        viewModel.voucherUseCase.navigateToVoucherList(controller, accountId, hasVoucherCode, voucherCode, errorText, amount, voucherAmount);

        return Unit.INSTANCE;
    }

    public ApplyClickListener(VoucherSection this$0, Fragment $fragment, VoucherViewModel.VoucherState $state) {
        super(1);
        this.this$0 = this$0;
        this.$fragment = $fragment;
        this.$state = $state;
    }
}
