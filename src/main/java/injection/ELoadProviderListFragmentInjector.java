package injection;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

/**
 * Injects the members of ELoadProviderListFragment (the Hilt-generated fragment injector).
 */
public interface ELoadProviderListFragmentInjector {
    void inject(ELoadProviderListFragment fragment);
}
