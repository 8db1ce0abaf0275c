package registerinjection;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

/**
 * Hilt-generated injector: the fragment component implements it to fill in the fields of the screen.
 */
public interface RegisterNavigator_GeneratedInjector {
    void openRegister(RegisterFragment fragment);
}
