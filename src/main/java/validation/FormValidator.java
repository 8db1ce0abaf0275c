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
}
