package register;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

/**
 * Contract for opening the register screen from a fragment.
 */
public interface RegisterNavigator {
    void openRegister(RegisterFragment $this$openRegister);
}
