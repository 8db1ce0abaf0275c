package validation;

import androidx.navigation.NavController;

/**
 * Shrinker-merged interface: the screen set-up hook of section fragments (initialize) and the
 * category navigator role (openCategory). Members default to doing nothing.
 */
public interface FormValidator {

    default void initialize() { }

    default void openCategory(NavController navController, String categoryCode) { }

    /** The transaction navigator role: opens a transaction's detail by its id, with its texts. */
    default void openTransaction(NavController navController, int transactionId, String title, String subtitle, String referenceCode) { }

    /** The transaction navigator role: opens a transaction known only by its reference code. */
    default void openByReference(NavController navController, String referenceCode) { }

    /** The bills navigator role: opens the bills form of a biller, with the category the list pages through. */
    default void openBillsForm(NavController navController, int billerId, String billerName, String billerImageUrl, String categoryCode) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("billerId", billerId);
        args.putString("billerName", billerName);
        args.putString("billerImageUrl", billerImageUrl);
        args.putString("categoryCode", categoryCode);
        navController.navigate(com.rensavan.smartsari.R.id.action_billsFormFragment, args);
    }
}
