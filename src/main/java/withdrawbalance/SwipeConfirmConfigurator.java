/*
 * Sets up the swipe button's state when the item is built. Its label comes from a string resource
 * and it starts enabled. Drags lock the list's scrolling through ScrollLockTouchListener, and a
 * completed swipe runs SwipeConfirmAction, which tracks the click and then submits the withdrawal.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import app.ui.components.SwipeButtonView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwipeConfirmConfigurator extends Lambda implements Function1 {
  public SwipeConfirmConfigurator(WithdrawBalanceFragment fragment, Context context) {
    super(1);
    this.fragment = fragment;
    this.context = context;
  }

  public final WithdrawBalanceFragment fragment;
  public final Context context;

  @Override
  public Object invoke(Object obj) {
    invoke((SwipeButtonView.SwipeButtonState) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(SwipeButtonView.SwipeButtonState $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    $this$newItem.label.set(this.fragment.getString(R.string.wallet_swipe_to_confirm));
    // The button is enabled each time this runs, and nothing here disables it.
    $this$newItem.enabled = true;
    $this$newItem.swipeMoveListener = new ScrollLockTouchListener(this.fragment);
    $this$newItem.swipeCompleteListener = new SwipeConfirmAction(this.fragment, this.context);
  }
}
