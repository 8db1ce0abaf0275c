/*
 * Help-line patch used by OtpView.tick. It replaces the text state's text with the resend text the
 * view builds for the stored second, a countdown while it is positive and a resend link at 0 or
 * below.
 */
package app.pininput;

import app.imageview.StatefulTextView;
import app.ui.component.StateComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SecondsLabelUpdater extends Lambda<Unit> implements Function1<Object, Unit> {

    public final OtpView this$0;

    public final int $second;

    public SecondsLabelUpdater(OtpView otpView, int i) {
        super(1);
        this.this$0 = otpView;
        this.$second = i;
    }

    @Override
    public Unit invoke(Object state) {
        ((StatefulTextView.TextState) state).text = this.this$0.buildResendText(this.$second);
        return Unit.INSTANCE;
    }
}
