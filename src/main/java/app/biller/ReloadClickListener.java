/*
 * Click handler that ignores which view was tapped and sets the value 98 on the adapter's view
 * model pendingIndex event. The form screen observes that event through getResultEvent.
 */
package app.biller;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickListener extends Lambda<Unit> implements Function1<View, Unit> {

  public final BillerAdapter billerAdapter;

  @Override
  public Unit invoke(View view) {
    // A null view throws before the event is set.
    Intrinsics.checkNotNullParameter(view, "it");
    this.billerAdapter.viewModel.pendingIndex.setValue(98);
    return Unit.INSTANCE;
  }

  public ReloadClickListener(BillerAdapter billerAdapter) {
    super(1);
    this.billerAdapter = billerAdapter;
  }

}
