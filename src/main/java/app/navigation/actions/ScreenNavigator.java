package app.navigation.actions;

import androidx.navigation.NavController;

/**
 * Navigation entry points taking a NavController; the Defaults class fills left-out arguments.
 */
public interface ScreenNavigator {
	// Methods
	default void navigateToRoot(NavController navigator) { throw new UnsupportedOperationException(); }
	default void navigateToHome(NavController navigator) { throw new UnsupportedOperationException(); }
	default void navigateUp(NavController navigatorUp) { throw new UnsupportedOperationException(); }
	default void navigateToItem(NavController navigator, Integer entityId, String defaultSearch) { throw new UnsupportedOperationException(); }
	default void navigateToId(NavController navigator, int rpcId) { throw new UnsupportedOperationException(); }
	default void navigateToDetail(NavController navigator, String accName, String itemId, String entityId) { throw new UnsupportedOperationException(); }
	default void navigateWithParams(NavController navigator, String entryTypeName, String retainedKey, String accName, String itemId) { throw new UnsupportedOperationException(); }
	default void navigateBack(NavController navigator) { throw new UnsupportedOperationException(); }
	default void navigateWithArgs(NavController navigator, String entityId, String id, String url, String id2) { throw new UnsupportedOperationException(); }
	// The frozen account banner's unfreeze screen.
	default void navigateToUnfreeze(NavController navigator) { throw new UnsupportedOperationException(); }
	// The withdrawal help page (the FAQ).
	default void openHelp(NavController navigator) {
		navigator.navigate(com.rensavan.smartsari.R.id.action_faqFragment, null, null);
	}
	// openHelp under the name the withdraw screen's toolbar help action uses (WithdrawHelpClick).
	default void navigateToHelp(NavController navigator) { openHelp(navigator); }
	// The frozen-account dialog's action: the unfreeze screen.
	default void navigateWith(NavController navigator) { navigateToUnfreeze(navigator); }

	/** The customer-support help, as the game credit denomination list's Help action opens it. */
	default void routeCustomerSupport(NavController navigator) { openHelp(navigator); }
	// The verification dialog for a top-up over the limit (key_type 4), answering under requestKey.
	default void openPriceDialog(java.math.BigDecimal topupLimit, NavController navigator, String requestKey) {
		android.os.Bundle bundle = new android.os.Bundle();
		bundle.putInt("key_type", 4);
		if (requestKey != null) {
			bundle.putString("requestKey", requestKey);
		}
		if (topupLimit != null) {
			bundle.putSerializable("key_topup_limit", topupLimit);
		}
		navigator.navigate(com.rensavan.smartsari.R.id.action_generalVerificationDialogFragment, bundle, null);
	}
	default void openPriceDialog(androidx.lifecycle.LiveData<java.math.BigDecimal> topupLimit, NavController navigator, String requestKey) {
		openPriceDialog(topupLimit.getValue(), navigator, requestKey);
	}
	// The login screen for a guest; the referrers go along when present.
	default void openLogin(NavController navigator, String referrerScreen, String referrerUrl, String requestKey) {
		android.os.Bundle bundle = new android.os.Bundle();
		if (referrerScreen != null) {
			bundle.putString("referrer_screen", referrerScreen);
		}
		if (referrerUrl != null) {
			bundle.putString("referrer_url", referrerUrl);
		}
		if (requestKey != null) {
			bundle.putString("requestKey", requestKey);
		}
		navigator.navigate(com.rensavan.smartsari.R.id.action_accountRouterFragment, bundle, null);
	}
	
	/** The Kotlin default-argument forms under their callers' names. */
	final class DefaultImpls {
		private DefaultImpls() {
		}

		/** The detail screen of the product: mask bits leave accName (2), itemId (4), entityId (8) out. */
		public static void navigate$default(ScreenNavigator thisObj, NavController navigator, String accName, String itemId, String entityId, int mask, Object marker) {
			ScreenNavigatorDefaults.navigateToDetailWithDefaults(thisObj, navigator, accName, itemId, entityId, mask, marker);
		}

		/** openLogin with its defaults: mask bits leave referrerScreen (2), referrerUrl (4), requestKey (8) out. */
		public static void openLogin$default(ScreenNavigator thisObj, NavController navigator, String referrerScreen, String referrerUrl, String requestKey, int mask, Object marker) {
			thisObj.openLogin(navigator, (mask & 2) != 0 ? null : referrerScreen, (mask & 4) != 0 ? null : referrerUrl, (mask & 8) != 0 ? null : requestKey);
		}

		/** openLogin$default under the name the bills list's item click calls. */
		public static void openLogin(ScreenNavigator thisObj, NavController navigator, String referrerScreen, String referrerUrl, String requestKey, int mask, Object marker) {
			openLogin$default(thisObj, navigator, referrerScreen, referrerUrl, requestKey, mask, marker);
		}
	}

	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class ScreenNavigatorDefaults {
		/**
		 * Bit 1<<n of mask marks the n-th parameter after the receiver as left out, counting
		 * navigator as 0. So 2 resets accName, 4 itemId and 8 entityId, each to null.
		 */
		public static void navigateToDetailWithDefaults(final ScreenNavigator thisObj,
			NavController navigator, String accName, String itemId, String entityId, int mask, Object marker) {
			if ((mask & 2) != 0) {
				accName = null;
			}
			if ((mask & 4) != 0) {
				itemId = null;
			}
			if ((mask & 8) != 0) {
				entityId = null;
			}
			
			thisObj.navigateToDetail(navigator, accName, itemId, entityId);
		}
		
		/** navigateToDetailWithDefaults under its compiled name, as some click handlers call it. */
		public static void navigateToDetailWithDefaults$default(final ScreenNavigator thisObj,
			NavController navigator, String accName, String itemId, String entityId, int mask, Object marker) {
			navigateToDetailWithDefaults(thisObj, navigator, accName, itemId, entityId, mask, marker);
		}

		public static void navigateToItemWithDefaults(ScreenNavigator thisObj,
			NavController navigator, Integer entityId, String defaultSearch, int mask, Object marker) {
			thisObj.navigateToItem(navigator, (mask & 2) != 0 ? null : entityId, (mask & 4) != 0 ? null : defaultSearch);
		}
	}
}
