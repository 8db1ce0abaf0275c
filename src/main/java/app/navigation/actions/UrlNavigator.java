package app.navigation.actions;

import android.content.Context;

import androidx.navigation.NavController;

public interface UrlNavigator {
	// Functions
	void navigateToWebPage(NavController navController, String entityId, String type);
	void openExternalLink(Context context, String entityId);
	void navigateToLogin(NavController navController);
	void setDarkMode(Context context, boolean enabled);
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public final class UrlNavigatorDefaults {
		/**
		 * entityId and type always reach navigateToWebPage as null, whatever mask holds.
		 */
		public static void navigateToWebPageWithDefaults(UrlNavigator thisObj,
			NavController navController, String entityId, String type, int mask, Object marker) {
			thisObj.navigateToWebPage(navController, null, null);
		}
	}
}
