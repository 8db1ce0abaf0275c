/*
 * Declares navigation to profile, notifications, settings and banner screens, plus opening a Uri
 * in a browser. It has no default methods, so every implementation supplies all five.
 */
package app.navigation.actions;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavController;

import app.product.price.ProductPriceInfo;

public interface ProfileNavigator {
	// Functions
	void navigateToProfile(NavController navController, String entryTypeName, String text);
	void navigateToNotifications(NavController navController, String text, Boolean entityId);
	void navigateToSettings(NavController navController, String text, boolean isAt);
	void openBrowser(Context context, Uri uri);
	void navigateToBanner(NavController navController, String baseUrl, ProductPriceInfo actionUrl, String adsId, String base64);
}
