package validation;

import androidx.navigation.NavController;

/**
 * Shrinker-merged interface: the screen set-up hook of section fragments (initialize) and the
 * category navigator role (openCategory). Members default to doing nothing.
 */
public interface FormValidator {

    default void initialize() { }

    default void openCategory(NavController navController, String categoryCode) { }
}
