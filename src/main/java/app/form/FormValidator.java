package app.form;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

/**
 * Shrinker-merged navigator role injected into the voucher detail and bills checkout view models:
 * e7 opens the bills product list of a category (a water or electricity voucher's "use" button).
 */
public interface FormValidator {

    default void e7(NavController navController, String categoryCode) {
        Bundle args = new Bundle();
        args.putString("KEY_CATEGORY_CODE", categoryCode);
        navController.navigate(R.id.action_billsProductListFragment, args);
    }

    /** The same under the name the bills form's header ("change" biller) calls it by. */
    default void navigate(NavController navController, String categoryCode) {
        e7(navController, categoryCode);
    }

    /** The same under the name the voucher list's menu ("use" a water or electricity voucher) calls it by. */
    default void navigateToPayBills(NavController navController, String categoryCode) {
        e7(navController, categoryCode);
    }
}
