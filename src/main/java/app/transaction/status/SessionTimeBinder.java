/*
 * Fills a countdown view's state from a StatusInfoState snapshot. It sets the loading text from
 * its string resource, the countdown target, and a new SessionTickListener that refreshes the
 * section as the countdown passes 10-second marks.
 */
package app.transaction.status;

import android.content.Context;

import app.transaction.TransactionCountdownView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import payment.status.StatusInfoState;
import kotlin.Unit;

public final class SessionTimeBinder extends Lambda implements Function1 {
    public final StatusInfoState $state;
    public final Context $context;
    public final FragmentBinder this$0;

    public SessionTimeBinder(StatusInfoState statusInfoState, Context context, FragmentBinder fragmentBinder) {
        super(1);
        this.$state = statusInfoState;
        this.$context = context;
        this.this$0 = fragmentBinder;
    }

    @Override
    public Object invoke(Object o) {
        TransactionCountdownView.CountdownState countdownState = (TransactionCountdownView.CountdownState) o;
        Intrinsics.checkNotNullParameter(countdownState, "$this$newItem");
        Number number = this.$state.countdownLoadingTextRes;
        // With no resource id, the text is set to null rather than to an empty string.
        String text = number == null ? null : this.$context.getString(number.intValue());
        countdownState.textProperty.set(text);
        long countdownTarget = this.$state.countdownTarget;
        countdownState.countdownProperty.set(countdownTarget);
        // A new listener is made on every bind. The lastMinute it checks lives on the shared view
        // model, so rebinding does not repeat a refresh for a mark that was already handled.
        SessionTickListener sessionTickListener = new SessionTickListener(this.this$0);
        countdownState.countdownListenerProperty.set(sessionTickListener);
        return Unit.INSTANCE;
    }
}
