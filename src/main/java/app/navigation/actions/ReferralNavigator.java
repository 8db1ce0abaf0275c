/*
 * Declares navigation for referrals, users, promos, prices and orders. Its default methods build
 * the wallet and balance-history routes themselves, putting referrer_screen and referrer_url into
 * the bundle only when they are non-null. The four-argument navigate reaches the wallet through
 * navigateWalletRewards, and Defaults applies the mask bits to navigate's arguments before calling
 * it.
 */
package app.navigation.actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import java.math.BigDecimal;

public interface ReferralNavigator {
	// Functions
	void navigateToUserById(NavController navController, long productId, String productImage, String originalQuery);
	void navigateToReferral(NavController navController, String entityId, String code);
	void showReferral(Fragment fragment);
	void navigateToTabIndex(NavController navController, int tabIndex, String username, String playerId);
	void navigateToAddress(NavController navController, String text, String provinceId);
	void navigateToPrice(NavController navController, BigDecimal body, String sourceEntryPoint, String sizeLabel);
	void navigateToFilterResults(NavController navController, String baseUrl, String incomingBalance, String search,
		BigDecimal productPrice, long productId, BigDecimal minPrice);
	void navigateToPromo(NavController navController, String sessionId, String userName, long productId,
		boolean isHotProduct, BigDecimal productName, String variantPrice, String imageUrl);
	void navigateToOrderById(NavController navController, long productId, String productImage, String originalQuery);
	/**
	 * Throws UnsupportedOperationException unless an implementation overrides it, so
	 * openWithdrawalDetail fails the same way without that override.
	 */
	default void navigateToWithdrawalDetail(NavController navController, long withdrawalId, String source, String deeplinkUrl) { throw new UnsupportedOperationException(); }

	/** The wallet, opened from the home header's balance card; each referrer goes along when present. */
	default void navigateWalletRewards(NavController navController, String referrerScreen, String referrerUrl) {
		// The bundle starts empty, so with both referrers null the wallet opens with an empty
		// bundle rather than null arguments.
		android.os.Bundle bundle = new android.os.Bundle();
		if (referrerScreen != null) {
			bundle.putString("referrer_screen", referrerScreen);
		}
		if (referrerUrl != null) {
			bundle.putString("referrer_url", referrerUrl);
		}
		navController.navigate(com.rensavan.smartsari.R.id.action_walletFragment, bundle);
	}
	
	/** A withdrawal's detail, from the balance list. */
	default void openWithdrawalDetail(NavController navController, long withdrawalId, String referrerScreen, String referrerUrl) {
		navigateToWithdrawalDetail(navController, withdrawalId, referrerScreen, referrerUrl);
	}

	/** A balance-history entry's detail (EvroTecFragment); each referrer goes along when present. */
	default void openTransactionDetail(NavController navController, long balanceHistoryId, String referrerScreen, String referrerUrl) {
		android.os.Bundle bundle = new android.os.Bundle();
		// The id is always stored, so the detail screen receives balanceHistoryId even when both
		// referrers are absent.
		bundle.putLong("balanceHistoryId", balanceHistoryId);
		if (referrerScreen != null) {
			bundle.putString("referrer_screen", referrerScreen);
		}
		if (referrerUrl != null) {
			bundle.putString("referrer_url", referrerUrl);
		}
		navController.navigate(com.rensavan.smartsari.R.id.action_evroTecFragment, bundle);
	}

	/** The balance summary's way to the wallet; source is not passed on. */
	default void navigate(NavController navController, String referrerScreen, String referrerUrl, String source) {
		// source is dropped here, so bit 8 in Defaults has no effect on where the user lands.
		navigateWalletRewards(navController, referrerScreen, referrerUrl);
	}

	/** navigate with its defaults: mask bits leave referrerScreen (2), referrerUrl (4), source (8) out. */
	final class Defaults {
		/**
		 * The private constructor leaves Defaults as a holder of static helpers only.
		 */
		private Defaults() {
		}

		public static void navigate(ReferralNavigator thisObj, NavController navController, String referrerScreen, String referrerUrl, String source, int mask, Object marker) {
			// Each argument reaches navigate as null when its bit is set. For example, mask 6
			// keeps source but drops both referrers, so the wallet opens with an empty bundle.
			thisObj.navigate(navController, (mask & 2) != 0 ? null : referrerScreen, (mask & 4) != 0 ? null : referrerUrl, (mask & 8) != 0 ? null : source);
		}
	}

	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class ReferralNavigatorDefaults {
		public static void navigateToPriceWithDefaults(ReferralNavigator thisObj,
			NavController navController, BigDecimal body, String sourceEntryPoint, String sizeLabel, int mask, Object marker) {
			// Only bit 8 is checked. body and sourceEntryPoint always reach navigateToPrice as
			// null, whatever the mask.
			if ((mask & 8) != 0) {
				sizeLabel = null;
			}
			
			thisObj.navigateToPrice(navController, null, null, sizeLabel);
		}
	}
}
