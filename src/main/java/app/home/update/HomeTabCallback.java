/*
 * Callback contract through which an implementer receives the HomeTabFragment it works with.
 */
package app.home.update;

import com.rensavan.smartsari.feature.home.presentation.HomeTabFragment;

public interface HomeTabCallback {

    void bindFragment(HomeTabFragment fragment);
}
