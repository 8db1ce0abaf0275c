package validation;

import androidx.navigation.NavController;

/**
 * A merged interface: the category navigator (openCategory) and a marker role of the
 * continuation listeners, sections and printers that implement it. Implementers override only
 * the members of their own role.
 */
public interface FormValidator {
    /** Opens the products of a category. */
    default void openCategory(NavController navController, String categoryCode) {
        throw new UnsupportedOperationException("openCategory");
    }
}
