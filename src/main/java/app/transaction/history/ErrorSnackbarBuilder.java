/*
 * Configures a SnackbarMessage.Builder for a failed page append, as created by LoadStateHandler.
 * It sets the shared error message, a neutral tone and a refresh action. The action's callback is
 * a SnackbarDismissCallback bound to the same fragment, so tapping it retries loading and closes
 * the snackbar.
 */
package app.transaction.history;

import android.content.Context;

import helpers.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class ErrorSnackbarBuilder extends Lambda implements Function1 {
    public final Context context;
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

    public ErrorSnackbarBuilder(Context context, TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // The message is resolved through the stored context, not through the fragment. The quoted
        // text is the label that setMessageFromResource receives with the resource id.
        FragmentKt.setMessageFromResource(this.context, R.string.shared_res_error_message,
                "context.getString(R.stri\u2026shared_res_error_message)", builder);
        // The tone is NEUTRAL even though this reports an error.
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String actionLabel = this.context.getString(R.string.shared_res_refresh);
        SnackbarDismissCallback actionCallback = new SnackbarDismissCallback(this.fragment);
        // The label and callback are set together, so the action button appears with the refresh
        // text and retries on tap.
        builder.actionLabel = actionLabel;
        builder.actionCallback = actionCallback;
        return Unit.INSTANCE;
    }
}
