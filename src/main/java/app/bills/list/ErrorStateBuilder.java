/*
 * Fills in a snackbar builder for a failed page load on the bills list, setting the shared error
 * message, a neutral tone and a refresh action. The action callback is a RetryAction on the same
 * fragment, so tapping it retries the adapter's failed load rather than reloading the whole list.
 */
package app.bills.list;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import kotlin.jvm.functions.Function1;
import helpers.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class ErrorStateBuilder extends Lambda implements Function1 {
    public final Context $context;
    public final BillsProductListFragment this$0;

    public ErrorStateBuilder(Context context, BillsProductListFragment billsProductListFragment) {
        super(1);
        this.$context = context;
        this.this$0 = billsProductListFragment;
    }

    @Override
    public Object invoke(Object o) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        FragmentKt.applyMessage(this.$context, R.string.shared_res_error_message, "context.getString(R.stri\u2026shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.$context.getString(R.string.shared_res_refresh);
        // The retry callback captures the fragment, not its adapter, so it acts on whatever
        // adapter the fragment holds at the moment of the tap.
        RetryAction retryAction = new RetryAction(this.this$0);
        builder.actionText = string;
        builder.actionCallback = retryAction;
        return Unit.INSTANCE;
    }
}
