/*
 * Called for each touch event of the swipe button. It turns the list's scrolling off for every
 * event except the finger being lifted, so the list stays still while the button is dragged. A
 * cancelled gesture also counts as not lifted, which leaves scrolling off until a later up event.
 */
package withdrawbalance;

import android.view.MotionEvent;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollLockTouchListener extends Lambda implements Function1 {
  public ScrollLockTouchListener(WithdrawBalanceFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final WithdrawBalanceFragment fragment;

  @Override
  public Object invoke(Object obj) {
    invoke((MotionEvent) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(MotionEvent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    UnscrollableLinearLayoutManager unscrollableLinearLayoutManager = this.fragment.layoutManager;
    if (unscrollableLinearLayoutManager == null) {
      // An unset layoutManager throws UninitializedPropertyAccessException, so the throw null
      // after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      throw null;
    }
    // Action 1 is ACTION_UP: scrolling is allowed again once the finger is lifted.
    unscrollableLinearLayoutManager.scrollEnabled = it.getAction() == MotionEvent.ACTION_UP;
  }
}
