/*
 * Click handler for the bills form. It passes a view click to the host activity's back handling,
 * so the tap acts like the system back button.
 */
package app.bills.form;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillsFormBackClickListener extends Lambda implements Function1 {
    public final BillsFormFragment this$0;

    public BillsFormBackClickListener(BillsFormFragment billsFormFragment) {
        super(1);
        this.this$0 = billsFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // getActivity returns null once the fragment is detached. The click is then ignored
        // instead of failing.
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
