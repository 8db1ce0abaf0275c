/*
 * Focus handler for the phone field that records a phone-input analytics event whenever the field
 * gains focus; losing focus does nothing.
 */
package account.login.async;

import app.ui.component.BaseComponent;
import app.verification.model.AnalyticsEvent;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PhoneFocusChangeListener extends Lambda<Unit> implements Function2<BaseComponent, Boolean, Unit> {
    public final AccountRouterFragment this$0;

    public PhoneFocusChangeListener(AccountRouterFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull BaseComponent $noName_0, Boolean hasFocus) {
        // This fires on every focus gain, unlike the filled-number event, which is sent only once
        // per view model.
        if (hasFocus) {
            this.this$0.getViewModel().trackLoginRegisterClick(AnalyticsEvent.PhoneInputClicked.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
