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

	// Markers for the screens PelbeTecNavigator checks, so it need not name them (that tied the base views to every screen).
	/** May start the sheet navigation (showSheet): the game credit denom list and checkout. */
	interface SheetSource { }
	/** Its sheet may be closed by hideSheet: the game credit checkout. */
	interface SheetOwner extends SheetSource { }
	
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
	}
}
