package app.navigation.actions;

import androidx.navigation.NavController;

/**
 * Opens the voucher screens: one voucher by its code, or the list.
 */
public interface VoucherNavigator {
	void navigateToVoucherDetail(NavController navController, String voucherCode, boolean fromDeeplink);
	void navigateToVoucherList(NavController navController);
}
