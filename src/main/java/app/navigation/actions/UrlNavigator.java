package app.navigation.actions;

import android.content.Context;

import androidx.navigation.NavController;

public interface UrlNavigator {
	// Functions
	void navigateToWebPage(NavController navController, String entityId, String type);
	void openExternalLink(Context context, String entityId);
	void navigateToLogin(NavController navController);
	void setDarkMode(Context context, boolean enabled);

	/** The coming-soon form for a coming-soon item: one form for verified users, another for the rest. */
	default void openComingSoon(Context context, boolean isVerified) {
		setDarkMode(context, isVerified);
	}
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public final class UrlNavigatorDefaults {
		/**
		 * entityId and type reach navigateToWebPage as null when their mask bit is set.
		 */
		public static void navigateToWebPageWithDefaults(UrlNavigator thisObj,
			NavController navController, String entityId, String type, int mask, Object marker) {
			thisObj.navigateToWebPage(navController, (mask & 2) != 0 ? null : entityId, (mask & 4) != 0 ? null : type);
		}

		/** navigateToWebPageWithDefaults under its compiled name. */
		public static void navigateToWebPageWithDefaults$default(UrlNavigator thisObj,
			NavController navController, String entityId, String type, int mask, Object marker) {
			navigateToWebPageWithDefaults(thisObj, navController, entityId, type, mask, marker);
		}
	}

	/** The defaults helper under the name Kotlin gives it (DefaultImpls), as some click handlers call it. */
	@SuppressWarnings("all")
	public static final class DefaultImpls {
		public static void navigateToWebPageWithDefaults(UrlNavigator thisObj,
			NavController navController, String entityId, String type, int mask, Object marker) {
			UrlNavigatorDefaults.navigateToWebPageWithDefaults(thisObj, navController, entityId, type, mask, marker);
		}
	}
}
