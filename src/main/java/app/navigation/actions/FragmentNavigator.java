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
	
	/**
	 * Class Defaults
	 */
	@SuppressWarnings("all")
	public static final class FragmentNavigatorDefaults {
		/**
		 * Mask bit 2 resets searchType and bit 8 resets source. currency always reaches the call
		 * as null.
		 */
		public static void navigateToCategoryWithDefaults(FragmentNavigator thisObj,
			NavController navController, String searchType, String currency, String source, int mask, Object marker) {
			if ((mask & 2) != 0) {
				searchType = null;
			}
			
			if ((mask & 8) != 0) {
				source = null;
			}
			
			thisObj.navigateToCategory(navController, searchType, null, source);
		}
	}
}
