/*
 * Single-method contract for navigating onward from the given provider-list fragment.
 */
package app.ui.eload;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

public interface ProviderListNavigator {
   void navigateToProviders(ELoadProviderListFragment fragment);
}
