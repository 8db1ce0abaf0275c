/*
 * Handles the retry tap from the error state. If the adapter holds an item with id 88, it asks the
 * adapter's controller to update the range from that position to the last item. It then tells the
 * view model to fetch vouchers again. The adapter may be null and is read twice, while the view
 * model must already be set or the call throws.
 */
package app.voucher.dialog;

import android.view.View;

import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment;
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel;
import listadapter.TutorialsAdapter;

public final class RetryClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VoucherInputDialogFragment fragment;

    public RetryClickAction(VoucherInputDialogFragment voucherInputDialogFragment) {
        super(1);
        this.fragment = voucherInputDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        TutorialsAdapter adapterItemFinder = this.fragment.adapter;
        // Stays -1 unless the adapter is non-null when it is read again below.
        int itemCount = -1;
        // Trim the list at the item with identifier 88 before loading again.
        int position = adapterItemFinder != null ? adapterItemFinder.getPosition(88L) : -1;
        // getPosition returns -1 when no item has that id, so in that case the range step is
        // skipped.
        if (position > -1) {
            TutorialsAdapter tutorialsAdapter = this.fragment.adapter;
            if (tutorialsAdapter != null) {
                itemCount = tutorialsAdapter.getItemCount();
            }
            if (tutorialsAdapter != null) {
                // Example: item 88 at position 3 in a list of 10 items gives updateRange(3, 9),
                // which runs from that item to the last index.
                VoucherDialogItemsKt.getController(tutorialsAdapter).updateRange(position, itemCount - 1);
            }
        }
        VoucherInputDialogViewModel voucherInputDialogViewModel = this.fragment.viewModel;
        if (voucherInputDialogViewModel != null) {
            // The fetch runs whether or not a range was updated, so a retry always reloads.
            voucherInputDialogViewModel.fetchVouchers();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
