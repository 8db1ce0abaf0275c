package invoice.tinform;

import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;

/**
 * Interface whose one method, inject, takes a TinFormFragment.
 */
public interface TinFormInjector {
   void inject(TinFormFragment fragment);
}
