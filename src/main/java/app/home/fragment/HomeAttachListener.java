/*
 * Callback interface notified with the HomeFragment once it is attached.
 */
package app.home.fragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

public interface HomeAttachListener {
    void onAttached(HomeFragment homeFragment);
}
