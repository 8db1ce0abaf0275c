package account.login.async;

import kotlin.text.StringsKt;
import app.image3.PhoneNumberFormatter;
import app.ui.component.BaseComponent;
import app.verification.model.AnalyticsEvent;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Runs on every edit of the phone field. It stores the cleaned number in the view state, clears
 * any earlier error and pushes the updated state.
 */
public final class PhoneInputChangeListener extends Lambda implements Function2<BaseComponent, String, Unit> {
    public final AccountRouterFragment this$0;

    public PhoneInputChangeListener(AccountRouterFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull BaseComponent $noName_0, @NotNull String value) {
        AccountRouterViewModel model = this.this$0.getViewModel();
        String trimmed = StringsKt.trim(value).toString();
        // The stored number, and the length check below, use the stripNonDigits result, not the
        // raw text.
        String inputNumber = PhoneNumberFormatter.stripNonDigits(trimmed);
        AccountRouterViewModel.LoginArgs viewState = model.getViewState();
        viewState.args.set("phone", inputNumber);
        // Clearing "error" on each edit removes an old message as soon as the user types.
        viewState.args.set("error", null);
        model.updateState(viewState);
        // Report the filled-in phone number only once, as soon as it has enough digits
        if (!model.haveSentPhoneInputFilled && inputNumber.length() >= 9) {
            // The flag is set before tracking, so later edits never send the event again while
            // this view model lives.
            model.haveSentPhoneInputFilled = true;
            model.trackLoginRegisterClick(AnalyticsEvent.FormPhoneInputFilled.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
