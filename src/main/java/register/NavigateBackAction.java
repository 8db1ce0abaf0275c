/*
 * A no-argument action that sends the register screen back through its view model's router.
 */
package register;

import androidx.navigation.NavController;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.provider.NavControllerHelper;

public final class NavigateBackAction extends Lambda implements Function0 {
    private final RegisterFragment fragment;

    public NavigateBackAction(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The view model and NavController are looked up when the action runs, not when it is
        // built. This requires the fragment to be attached when the action is called.
        RegisterViewModel model = fragment.requireViewModel();
        NavController controller = NavControllerHelper.findNavController(fragment);
        model.router.navigateBack(controller);
        return Unit.INSTANCE;
    }
}
