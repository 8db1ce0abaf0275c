/*
 * On click, opens the detail screen for the voucher captured at construction. It passes that
 * voucher's voucherCode and true, together with the fragment's NavController, to the view model's
 * voucherNavigator.
 */
package voucher.presentation;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment;
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel;

import app.voucher.model.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the detail screen of the clicked voucher. */
public final class VoucherDetailClick extends Lambda implements Function1 {
    public final VoucherListFragment fragment;
    public final Voucher voucher;

    @Override
    public Object invoke(Object view) {
        VoucherListViewModel viewModel = (VoucherListViewModel) this.fragment.requireViewModel();
        // findNavController needs the fragment to sit in a navigation host; looking it up on each
        // click uses the controller current at that moment.
        NavController navController = FragmentKt.findNavController(this.fragment);
        Voucher selected = voucher;
        viewModel.voucherNavigator.navigateToDetail(navController, selected.voucherCode, true);
        return Unit.INSTANCE;
    }

    public VoucherDetailClick(VoucherListFragment fragment, Voucher voucher) {
        super(1);
        this.fragment = fragment;
        this.voucher = voucher;
    }
}
