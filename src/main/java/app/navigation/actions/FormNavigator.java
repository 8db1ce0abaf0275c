package app.navigation.actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import java.math.BigDecimal;

public interface FormNavigator {
	// Functions
	void showSheet(Fragment fragment);
	void navigateToOrder(NavController navController, String text, String entryTypeName);
	void navigateToCheckout(NavController navController, String text, String entryTypeName, int realSource, String username,
		String password, BigDecimal amount, BigDecimal acResult, String playerId, String clientId);
	void navigateToPayment(NavController navController, Integer orderId, String securityKey, String text,
		String entryTypeName, String clientId, String decProductName);
	void hideSheet(Fragment fragment);

	/** Back to the game credit product list (the "change game" link of the denomination list and checkout). */
	default void routeProductList(Fragment fragment) {
		navigateToOrder(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), null, null);
	}

	default void openChangeGame(Fragment fragment) {
		routeProductList(fragment);
	}

	/** Back to the game's denominations (the checkout's product-row "change"): the checkout closes. */
	default void openChangePin(Fragment fragment) { hideSheet(fragment); }
	// The printer list (the /printer-list link); the screen takes no arguments.
	default void navigateToPrinterList(NavController navController, String source, String deeplinkUrl) {
		navController.navigate(com.rensavan.smartsari.R.id.action_bluetoothDevicesFragment, null, null);
	}
	// The game-credit product list ("see all"), with the current and previous route names as referrers.
	default void openSeeAll(NavController navController, String referrerScreen, String referrerUrl) {
		navigateToOrder(navController, referrerScreen, referrerUrl);
	}
	// One game-credit product's denominations (its code goes as the description).
	default void openDetail(NavController navController, int productId, String productName, String productCode, String imageUrl,
		String referrerScreen, String referrerUrl) {
		navigateToPayment(navController, productId, productName, productCode, imageUrl, referrerScreen, referrerUrl);
	}
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class FormNavigatorDefaults {
		/**
		 * Mask bit 4 resets entryTypeName to null. text always reaches navigateToOrder as null.
		 */
		public static void navigateToOrderWithDefaults(FormNavigator thisObj,
			NavController navController, String text, String entryTypeName, int mask, Object marker) {
			if ((mask & 4) != 0) {
				entryTypeName = null;
			}
			
			thisObj.navigateToOrder(navController, null, entryTypeName);
		}

		/** navigateToOrderWithDefaults under its compiled name. */
		public static void navigateToOrderWithDefaults$default(FormNavigator thisObj,
			NavController navController, String text, String entryTypeName, int mask, Object marker) {
			navigateToOrderWithDefaults(thisObj, navController, text, entryTypeName, mask, marker);
		}
	}

	/** The defaults helper under the name Kotlin gives it (DefaultImpls), as some click handlers call it. */
	@SuppressWarnings("all")
	public static final class DefaultImpls {
		public static void navigateToOrderWithDefaults(FormNavigator thisObj,
			NavController navController, String text, String entryTypeName, int mask, Object marker) {
			FormNavigatorDefaults.navigateToOrderWithDefaults(thisObj, navController, text, entryTypeName, mask, marker);
		}
	}
}
