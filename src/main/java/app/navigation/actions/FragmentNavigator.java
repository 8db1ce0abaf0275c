/*
 * Declares fragment navigation for categories, product details and search. Its default methods
 * build the argument bundle for the e-load denomination list and open the FAQ destination.
 * FragmentNavigatorDefaults clears the arguments whose mask bit is set before calling
 * navigateToCategory, and DefaultImpls only forwards to it.
 */
package app.navigation.actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import java.math.BigDecimal;

public interface FragmentNavigator {
	// Functions
	void showFragment(Fragment fragment);
	void navigateToCategory(NavController navController, String searchType, String currency, String source);
	void navigateToProductDetail(NavController navController, String source, String productId, int year, String productName,
		BigDecimal price, String imageUrl, String category, String subCategory);
	void navigateToSearch(NavController navController, String rawUrl, String categoryId, Integer schemeOfLink,
		String step, String urlStringHost, String city);
	void dismissFragment(Fragment fragment);

	/** The e-load denomination list for the number and operator picked; the referrers go along when present. */
	default void navigateToDenomSelection(NavController navController, String phoneNumber, String providerName, Integer operatorId,
		String operatorLogo, String referrerScreen, String referrerUrl) {
		android.os.Bundle bundle = new android.os.Bundle();
		bundle.putString("phoneNumber", phoneNumber);
		bundle.putString("providerName", providerName);
		// operatorId is boxed, so a null leaves the operatorId key out of the bundle instead of
		// failing on unboxing.
		if (operatorId != null) {
			bundle.putInt("operatorId", operatorId);
		}
		bundle.putString("operatorLogo", operatorLogo);
		if (referrerScreen != null) {
			bundle.putString("referrer_screen", referrerScreen);
		}
		if (referrerUrl != null) {
			bundle.putString("referrer_url", referrerUrl);
		}
		navController.navigate(com.rensavan.smartsari.R.id.action_eLoadDenomListFragment, bundle, null);
	}

	/** The e-load help page (the FAQ). */
	default void navigate(NavController navController) {
		// The FAQ destination takes no arguments, so no bundle is built.
		navController.navigate(com.rensavan.smartsari.R.id.action_faqFragment, null, null);
	}
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class FragmentNavigatorDefaults {
		public static void navigateToCategoryWithDefaults(FragmentNavigator thisObj,
			NavController navController, String searchType, String currency, String source, int mask, Object marker) {
			// Bit 2 marks searchType as defaulted and bit 8 marks source. For example, mask 10
			// nulls both.
			if ((mask & 2) != 0) {
				searchType = null;
			}
			
			if ((mask & 8) != 0) {
				source = null;
			}
			
			// currency always reaches navigateToCategory as null whatever the mask, and
			// navController is never defaulted.
			thisObj.navigateToCategory(navController, searchType, null, source);
		}
	}

	/** The defaults helper under the name Kotlin gives it (DefaultImpls), as some click handlers call it. */
	@SuppressWarnings("all")
	public static final class DefaultImpls {
		public static void navigateToCategoryWithDefaults(FragmentNavigator thisObj,
			NavController navController, String searchType, String currency, String source, int mask, Object marker) {
			// Has the same signature as FragmentNavigatorDefaults.navigateToCategoryWithDefaults
			// and forwards every argument unchanged.
			FragmentNavigatorDefaults.navigateToCategoryWithDefaults(thisObj, navController, searchType, currency, source, mask, marker);
		}
	}
}
