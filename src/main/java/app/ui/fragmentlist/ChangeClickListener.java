/*
 * On a click of the change action, posts 99 on the list view model's events, the event that
 * FragmentListViewModel exposes to its observers.
 */
package app.ui.fragmentlist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChangeClickListener extends Lambda implements Function1 {
    public final FragmentListBinder this$0;

    public ChangeClickListener(FragmentListBinder fragmentListBinder) {
        super(1);
        this.this$0 = fragmentListBinder;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.this$0.viewModel.events.setValue(99);
        return Unit.INSTANCE;
    }
}
