/*
 * Builds the bills form's bottom action bar and pins it to the bottom edge of a CoordinatorLayout.
 * The bar is a SingleActionContainer whose button comes from ContextFactory.
 * BillsFormNextButtonBinder fills its state with the captured loading flag. The built view is
 * stored in the fragment's bottomBar field, so a later call can remove it.
 */
package app.bills.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.actionbar.SingleActionContainer;
import app.button.ActionButton;
import app.singleaction.SingleActionView;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import android.view.Gravity;

public final class BillsFormBottomBarAdder extends Lambda implements Function1 {
    public final BillsFormFragment this$0;
    public final Context $context;
    public final boolean $isLoading;

    public BillsFormBottomBarAdder(BillsFormFragment billsFormFragment, Context context, boolean z) {
        super(1);
        this.this$0 = billsFormFragment;
        this.$context = context;
        this.$isLoading = z;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup coordinatorLayout = (CoordinatorLayout) obj;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "it");
        // If a view with id singleActionMV is already present, the previously stored bar is
        // removed first. Each call then leaves one freshly built bar instead of adding a second
        // one.
        if (coordinatorLayout.findViewById(R.id.singleActionMV) != null) {
            coordinatorLayout.removeView(this.this$0.bottomBar);
        }
        BillsFormFragment billsFormFragment = this.this$0;
        Context context = this.$context;
        boolean z = this.$isLoading;
        StatefulContainerComponent<SingleActionView.State, ActionButton> component = new SingleActionContainer(context, ContextFactory.INSTANCE);
        component.updateState(new BillsFormNextButtonBinder(context, z, this.this$0));
        View innerView = component.getInnerView();
        // The 8dp elevation is converted to whole pixels for the current screen density.
        innerView.setElevation((float) AppUtils.dpToPxInt(8));
        billsFormFragment.bottomBar = innerView;
        View bottomBar = this.this$0.bottomBar;
        // Full width and its own height, with gravity BOTTOM, which CoordinatorLayout uses to
        // anchor the bar to its bottom edge.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        coordinatorLayout.addView(bottomBar, layoutParams);
        return kotlin.Unit.INSTANCE;
    }
}
