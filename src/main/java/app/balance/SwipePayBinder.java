/*
 * Fills the swipe-to-pay button's state from the current view model state each time the row (id 6)
 * binds. It also attaches a new ScrollLockListener for the shared layout manager and a new
 * PayAction for the completed swipe. The fragment supplies the label text, and the captured
 * Context goes to PayAction.
 */
package app.balance;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.ui.components.SwipeButtonView;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwipePayBinder extends Lambda<Unit> implements Function1<SwipeButtonView.SwipeButtonState, Unit> {
    public final CheckoutSection section;
    public final Fragment fragment;
    public final UnscrollableLinearLayoutManager layoutManager;
    public final Context context;

    public SwipePayBinder(CheckoutSection checkoutSection, Fragment fragment, UnscrollableLinearLayoutManager unscrollableLinearLayoutManager, Context context) {
        super(1);
        this.section = checkoutSection;
        this.fragment = fragment;
        this.layoutManager = unscrollableLinearLayoutManager;
        this.context = context;
    }

    @Override
    public Unit invoke(SwipeButtonView.SwipeButtonState swipeButtonState) {
        SwipeButtonView.SwipeButtonState swipeButtonState2 = swipeButtonState;
        Intrinsics.checkNotNullParameter(swipeButtonState2, "$this$newItem");
        BalanceViewModel.State d13 = this.section.viewModel.stateLiveData.getValue();
        boolean hasOrderId = false;
        // A missing state counts as not paying and having no order, so the button is enabled
        // before the first state arrives.
        boolean isPaying = d13 == null ? false : d13.isPaying;
        BalanceViewModel.State d14 = this.section.viewModel.stateLiveData.getValue();
        if ((d14 == null ? null : d14.orderId) != null) {
            hasOrderId = true;
        }
        // Example: isPaying false with an orderId set gives enabled false; isPaying false with a
        // null orderId gives true; isPaying true always gives false.
        swipeButtonState2.enabled = !isPaying && !hasOrderId;
        swipeButtonState2.labelText.set(this.fragment.getString(R.string.checkout_swipe_pay));
        swipeButtonState2.onSwipeMove = new ScrollLockListener(this.layoutManager);
        swipeButtonState2.onSwipeComplete = new PayAction(this.context, this.section);
        return Unit.INSTANCE;
    }
}
