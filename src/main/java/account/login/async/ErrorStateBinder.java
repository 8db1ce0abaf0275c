/*
 * Copies the error entry of a login state into a text field's hint, so an error stored in the
 * state is shown on the field.
 */
package account.login.async;

import app.ui.input.TextFieldWithUnit;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ErrorStateBinder extends Lambda<Unit> implements Function1<TextFieldWithUnit.TextFieldWithUnitState, Unit> {
    public final AccountRouterViewModel.LoginArgs $state;

    public ErrorStateBinder(AccountRouterViewModel.LoginArgs state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Unit invoke(@NotNull TextFieldWithUnit.TextFieldWithUnitState $receiver) {
        // After PhoneInputChangeListener has set the error entry to null, this passes a null hint.
        $receiver.setHint((String) this.$state.args.values.get("error"));
        return Unit.INSTANCE;
    }
}
