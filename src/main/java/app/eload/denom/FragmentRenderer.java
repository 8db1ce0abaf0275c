package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

/**
 * Anything that can draw its content into the denomination list fragment.
 */
public interface FragmentRenderer {
    void render(ELoadDenomListFragment eLoadDenomListFragment);

    /** The injector role: fills the fragment's injected fields. */
    void injectELoadDenomListFragment(ELoadDenomListFragment eLoadDenomListFragment);
}
