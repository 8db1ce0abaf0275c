/*
 * On a click, posts 97 on the view model's actionEvent. Observers read it through integerEvent,
 * getFailureState or getEnablePaymentEvent, which all return that same event, or through
 * getFailure's mapped view of it.
 */
package app.transaction.status;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshClickListener extends Lambda implements Function1 {
    public final FragmentBinder this$0;

    public RefreshClickListener(FragmentBinder fragmentBinder) {
        super(1);
        this.this$0 = fragmentBinder;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.this$0.viewModel.actionEvent.setValue(97);
        return Unit.INSTANCE;
    }
}
