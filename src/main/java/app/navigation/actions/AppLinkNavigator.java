/*
 * Declares how app links are opened, in an options form and a plain form. The static helpers fill
 * in Kotlin-style default arguments before calling the options form.
 */
package app.navigation.actions;

import android.content.Context;

public interface AppLinkNavigator {
	// Functions
	void openAppLinkWithOptions(Context context, String appLink, boolean canGoBack, String entryTypeName);
	void openAppLink(Context context, String appLink);
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class AppLinkNavigatorDefaults {
		public static void openAppLinkWithDefaults(AppLinkNavigator thisObj, Context context, String appLink, boolean canGoBack, String entryTypeName, int mask, Object marker) {
			// Passes context, appLink and canGoBack on as given. entryTypeName always reaches
			// openAppLinkWithOptions as null, whatever the mask.
			thisObj.openAppLinkWithOptions(context, appLink, canGoBack, null);
		}
	}

	/** The defaults helper under the name Kotlin gives it (DefaultImpls), as the web views call it. */
	@SuppressWarnings("all")
	public static final class DefaultImpls {
		/**
		 * Forwards every argument unchanged to AppLinkNavigatorDefaults.openAppLinkWithDefaults.
		 */
		public static void openAppLink(AppLinkNavigator thisObj, Context context, String appLink, boolean canGoBack, String entryTypeName, int mask, Object marker) {
			AppLinkNavigatorDefaults.openAppLinkWithDefaults(thisObj, context, appLink, canGoBack, entryTypeName, mask, marker);
		}
	}
}
