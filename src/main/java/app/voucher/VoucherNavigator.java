/*
 * Opens the voucher detail screen through its navigation action, passing the voucher code and
 * whether the detail shows the use button.
 */
package app.voucher;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

/** Opens a voucher's detail screen from the voucher list. */
public final class VoucherNavigator {
    public void navigateToDetail(NavController navController, String voucherCode, boolean showUseVoucher) {
        Bundle args = new Bundle();
        // Stored even when the code is null.
        args.putString("key_voucher_code", voucherCode);
        args.putBoolean("key_show_use_voucher", showUseVoucher);
        navController.navigate(R.id.action_voucherDetailFragment, args);
    }
}
