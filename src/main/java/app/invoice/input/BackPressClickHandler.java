/*
 * Click handler that sends a back press to the fragment's host activity. The clicked view must not
 * be null, but it is otherwise unused.
 */
package app.invoice.input;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressClickHandler extends Lambda implements Function1 {
    public final InvoiceInputFragment fragment;

    public BackPressClickHandler(InvoiceInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter(((View)input), "it");
        ComponentActivity activity = this.fragment.getActivity();
        // When the fragment has no activity, getActivity gives null and the click does nothing.
        if(activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
