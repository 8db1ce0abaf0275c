/*
 * Configures the dialog's header sheet state. It sets the title from the shared voucher string,
 * attaches a close listener bound to the fragment and sets expanded to true.
 */
package app.voucher.dialog;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import app.ui.components.HeaderSheetView;
import java.util.Objects;

public final class VoucherSectionBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherInputDialogFragment fragment;

    public VoucherSectionBuilder(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.fragment = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        HeaderSheetView.SheetState sheetState = (HeaderSheetView.SheetState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetState, "$this$newItem");
        String string = this.fragment.getString(R.string.shared_res_voucher);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_voucher)");
        // The title is written straight to the text field of titleModel rather than through a
        // setter.
        sheetState.titleModel.text = string;
        VoucherInputDialogFragment voucherInputDialogFragment = this.fragment;
        // Null check on the captured fragment before it is handed to CloseClickListener; a null
        // fragment throws NullPointerException here.
        Objects.requireNonNull(voucherInputDialogFragment);
        sheetState.onClickClose = new VoucherInputDialogFragment.CloseClickListener(voucherInputDialogFragment);
        Objects.requireNonNull(voucherInputDialogFragment);
        // On this path the sheet is always marked expanded.
        sheetState.expanded = true;
        return kotlin.Unit.INSTANCE;
    }
}
