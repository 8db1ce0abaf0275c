/*
 * Rejects every ReferralNavigator method it overrides: each override throws
 * UnsupportedOperationException, with the method's name as the message, before reading any
 * argument. No navigation takes place and the caller fails at once. The exception text shows which
 * role was sent to this navigator.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.actions.ReferralNavigator;

import java.math.BigDecimal;

/**
 * The home header's wallet navigation (ReferralNavigator): the wallet and its details come from the
 * interface's own defaults; the other roles of the merged interface are not this navigator's.
 */
public final class HeaderWalletNavigator implements ReferralNavigator {
    @Override
    public void navigateToUserById(NavController navController, long productId, String productImage, String originalQuery) {
        // Thrown before the NavController is touched, so the back stack stays as it was when this
        // call fails.
        throw new UnsupportedOperationException("navigateToUserById");
    }

    @Override
    public void navigateToReferral(NavController navController, String entityId, String code) {
        throw new UnsupportedOperationException("navigateToReferral");
    }

    @Override
    public void showReferral(Fragment fragment) {
        throw new UnsupportedOperationException("showReferral");
    }

    @Override
    public void navigateToTabIndex(NavController navController, int tabIndex, String username, String playerId) {
        throw new UnsupportedOperationException("navigateToTabIndex");
    }

    @Override
    public void navigateToAddress(NavController navController, String text, String provinceId) {
        throw new UnsupportedOperationException("navigateToAddress");
    }

    @Override
    public void navigateToPrice(NavController navController, BigDecimal body, String sourceEntryPoint, String sizeLabel) {
        throw new UnsupportedOperationException("navigateToPrice");
    }

    /**
     * Argument names follow the merged interface's signature. Whatever values arrive, the throw
     * comes first, so null amounts or ids make no difference.
     */
    @Override
    public void navigateToFilterResults(NavController navController, String baseUrl, String incomingBalance, String search, BigDecimal productPrice, long productId, BigDecimal minPrice) {
        throw new UnsupportedOperationException("navigateToFilterResults");
    }

    @Override
    public void navigateToPromo(NavController navController, String sessionId, String userName, long productId, boolean isHotProduct, BigDecimal productName, String variantPrice, String imageUrl) {
        throw new UnsupportedOperationException("navigateToPromo");
    }

    /**
     * Same shape as navigateToUserById, and rejected the same way, with its own name in the
     * message.
     */
    @Override
    public void navigateToOrderById(NavController navController, long productId, String productImage, String originalQuery) {
        throw new UnsupportedOperationException("navigateToOrderById");
    }
}
