/*
 * Fills in a snackbar builder for a failed load with the shared error message from resources, a
 * neutral tone and a refresh action. The stored context supplies both strings. The stored fragment
 * goes to SnackbarDismissAction, which runs when the action is tapped.
 */
package invoice.list.ui;

import android.content.Context;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import snackbar.SnackbarMessage;
import text.ResourceTexts;

public final class ErrorSnackbarConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final TaxInvoiceFragment fragment;

    public ErrorSnackbarConfigurer(Context context, TaxInvoiceFragment taxInvoiceFragment) {
        super(1);
        this.context = context;
        this.fragment = taxInvoiceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        ResourceTexts.setMessage(this.context, R.string.shared_res_error_message, "context.getString(R.stri…shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.context.getString(R.string.shared_res_refresh);
        // Tapping refresh asks the fragment's paging adapter to retry, if it has one, and then
        // dismisses the snackbar.
        SnackbarDismissAction snackbarDismissAction = new SnackbarDismissAction(this.fragment);
        builder.actionText = string;
        builder.action = snackbarDismissAction;
        return kotlin.Unit.INSTANCE;
    }
}
