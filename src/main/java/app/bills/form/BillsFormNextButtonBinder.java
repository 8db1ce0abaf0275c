/*
 * Fills a SingleActionView state for the bills form's next button: its label, whether it shows
 * loading, and what a tap does.
 */
package app.bills.form;

import android.content.Context;

import app.singleaction.SingleActionView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillsFormNextButtonBinder extends Lambda implements Function1 {
    public final Context $context;
    /**
     * Fixed when the binder is made, so a new loading value needs a new binder and a new bind.
     */
    public final boolean $isLoading;
    public final BillsFormFragment this$0;

    public BillsFormNextButtonBinder(Context context, boolean z, BillsFormFragment billsFormFragment) {
        super(1);
        this.$context = context;
        this.$isLoading = z;
        this.this$0 = billsFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.State state = (SingleActionView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.text = this.$context.getString(R.string.shared_res_next);
        state.isLoading = this.$isLoading;
        // Each bind installs a fresh BillsFormSubmitAction for the same fragment.
        state.onClick = new BillsFormSubmitAction(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
