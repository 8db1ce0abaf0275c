/*
 * Declares list, filter and detail navigation, with a shortened navigateToFilter. Its static
 * helpers null or zero each argument whose mask bit is set before calling the interface methods.
 */
package app.navigation.actions;

import androidx.navigation.NavController;

import java.io.Serializable;
import java.util.List;

public interface ListNavigator {
	// Functions
	void navigateToList(NavController navController, List<? extends Serializable> body, String type, String id, String entityId);
	void navigateToFilter(NavController navController, String orderId, String type, String text, int rpcId);
	void navigateToDetailById(NavController navController, long productId, String sessionId, String productImage, String status);

	/** The Kotlin default call: no text, tab index 0. */
	default void navigateToFilter(NavController navController, String orderId, String type) {
		navigateToFilter(navController, orderId, type, null, 0);
	}
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class ListNavigatorDefaults {
		/**
		 * Calls navigateToDetailById, not navigateToList. Bit 16 clears status, and productImage
		 * always goes as null.
		 */
		public static void navigateToListWithDefaults(ListNavigator thisObj, NavController navController,
			long productId, String sessionId, String productImage, String status, int mask, Object marker) {
			if ((mask & 16) != 0) {
				status = null;
			}
			
			thisObj.navigateToDetailById(navController, productId, sessionId, null, status);
		}
		
		public static void navigateToFilterWithDefaults(ListNavigator thisObj,
			NavController navController, String orderId, String type, String text, int rpcId, int mask,
			Object marker) {
			// Bits 2, 4 and 16 default orderId, type and rpcId, and text always goes as null. For
			// example, mask 20 keeps orderId but sends a null type and rpcId 0.
			if ((mask & 2) != 0) {
				orderId = null;
			}
			
			if ((mask & 4) != 0) {
				type = null;
			}
			
			if ((mask & 16) != 0) {
				rpcId = 0;
			}
			
			thisObj.navigateToFilter(navController, orderId, type, null, rpcId);
		}
	}
}
