package app.navigation.actions;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;

public interface ActivityNavigator {
	// Functions
	void startActivityWithExtras(Activity activity, String className, Bundle bundle);
	void startActivity(Activity activity, String className);
	void closeScreen(NavController navController);

	/** Opens the url outside the app (the store page when no in-app update can run). */
	default void openUrl(Activity activity, String url) {
		activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
	}
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class ActivityNavigatorDefaults {
		/**
		 * Forwards activity, className and bundle; a defaulted bundle reaches startActivityWithExtras as
		 * null.
		 */
		public static void startActivityWithDefaults(ActivityNavigator thisObj, Activity activity, String className, Bundle bundle, int mask, Object marker) {
			thisObj.startActivityWithExtras(activity, className, (mask & 4) != 0 ? null : bundle);
		}
	}
}
