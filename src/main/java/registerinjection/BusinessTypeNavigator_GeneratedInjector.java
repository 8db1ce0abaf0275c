package registerinjection;

import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment;

/**
 * Hilt-generated injector: the fragment component implements it to fill in the fields of the screen.
 */
public interface BusinessTypeNavigator_GeneratedInjector {
    void openBusinessType(BusinessTypeFragment fragment);
}
