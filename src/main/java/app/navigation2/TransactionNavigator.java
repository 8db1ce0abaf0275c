/*
 * Opens transaction screens (the detail page, the history list and the filter sheet) and gives
 * them a checkout exit animation when the current destination is one of three checkout screens.
 * isFromCheckout checks the current destination, and buildNavOptions turns that answer into nav
 * options or null. The detail and history navigations pass both the options and the flag on to the
 * target screen.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import app.navigation.actions.ListNavigator;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.List;

public final class TransactionNavigator implements ListNavigator {
    /**
     * Null options leave the navigation to the action's own settings; only checkout callers get
     * the animated options from NavOptionsLambda.
     */
    public final NavOptions buildNavOptions(boolean fromCheckout) {
        NavOptions navOptions;
        if (fromCheckout) {
            Function1 optionsBuilder = NavOptionsLambda.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(optionsBuilder, "optionsBuilder");
            navOptions = androidx.navigation.NavOptionsBuilderKt.navOptions(optionsBuilder);
        } else {
            navOptions = null;
        }
        return navOptions;
    }

    /**
     * True only when the current destination's id matches one of the three checkout ids, and false
     * when there is no current destination. For example, from the bills checkout the loop breaks
     * at index 2 and the method returns true; from home the loop runs out, sets -1 and returns
     * false.
     */
    public final boolean isFromCheckout(NavController navController) {
        int[] checkoutDestinations = {R.id.vp_eLoadCheckoutFragment, R.id.pelbeTecCheckoutFragment, R.id.billsCheckoutFragment};
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer valueOf = currentDestination == null ? null : Integer.valueOf(currentDestination.getId());
        if (valueOf == null) {
            return false;
        }
        int intValue = valueOf.intValue();
        int length = checkoutDestinations.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            int next = i + 1;
            if (intValue == checkoutDestinations[i]) {
                break;
            }
            i = next;
        }
        return i >= 0;
    }

    @Override
    public void navigateToDetailById(NavController navController, long orderId, String transactionCategory, String referrerScreen, String referrerUrl) {
        int i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionCategory, "transactionCategory");
        Bundle bundle = new Bundle();
        // The checkout check runs before navigating, while the current destination is still the
        // caller's screen.
        boolean isFromCheckout = isFromCheckout(navController);
        NavOptions buildNavOptions = buildNavOptions(isFromCheckout);
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen);
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl);
        }
        // Electricity and water share the bills detail screen. Any other category returns without
        // navigating, so the prepared bundle is dropped.
        switch (transactionCategory) {
            case "e_load":
                bundle.putLong("orderId", orderId);
                bundle.putBoolean("isFromCheckout", isFromCheckout);
                i = R.id.action_vp_eLoadTransactionDetailFragment;
                break;
            case "electricity":
                bundle.putLong("orderId", orderId);
                bundle.putBoolean("isFromCheckout", isFromCheckout);
                i = R.id.action_billsTransactionDetailFragment;
                break;
            case "water":
                bundle.putLong("orderId", orderId);
                bundle.putBoolean("isFromCheckout", isFromCheckout);
                i = R.id.action_billsTransactionDetailFragment;
                break;
            case "game_credit":
                bundle.putLong("orderId", orderId);
                bundle.putBoolean("isFromCheckout", isFromCheckout);
                i = R.id.action_vp_dralaBexTransactionDetailFragment;
                break;
            default:
                return;
        }
        navController.navigate(i, bundle, buildNavOptions);
    }

    @Override
    public void navigateToFilter(NavController navController, String referrerScreen, String referrerUrl, String errorMessage, int tabIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        Bundle bundle = new Bundle();
        boolean isFromCheckout = isFromCheckout(navController);
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer currentId;
        if (currentDestination == null) {
            currentId = null;
        } else {
            currentId = currentDestination.getId();
        }
        // shouldForceBackToHome is true for any known destination other than the home tab. From a
        // bills checkout it is true; from the home tab, or with no current destination, it is
        // false.
        boolean shouldForceBackToHome = currentId != null && currentId.intValue() != R.id.homeTabFragment;
        NavOptions buildNavOptions = buildNavOptions(isFromCheckout);
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen);
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl);
        }
        if (errorMessage != null) {
            bundle.putString("errorMessage", errorMessage);
        }
        bundle.putBoolean("shouldForceBackToHome", shouldForceBackToHome);
        bundle.putInt("tabIndex", tabIndex);
        navController.navigate(R.id.action_transactionHistoryFragment, bundle, buildNavOptions);
    }

    @Override
    public void navigateToList(NavController navController, List<? extends Serializable> filterGroups, String requestKey, String referrerScreen, String referrerUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterGroups, "filterGroups");
        // Unlike the other methods, every key is put even when null, and no nav options are
        // passed, so the filter sheet never gets the checkout animation.
        navController.navigate(R.id.action_transaction_filterFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("requestKey", requestKey), new kotlin.Pair<>("filterGroups", filterGroups), new kotlin.Pair<>("referrer_screen", referrerScreen), new kotlin.Pair<>("referrer_url", referrerUrl)), null);
    }
}
