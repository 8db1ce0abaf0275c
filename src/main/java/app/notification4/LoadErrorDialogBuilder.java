/*
 * Fills in a snackbar builder for a failed page load, setting the error message, a neutral tone
 * and a refresh action whose listener retries the fragment's paging adapter. LoadStateObserver
 * passes it to SnackbarMessage when loading the next page fails.
 */
package app.notification4;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;
import helpers.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class LoadErrorDialogBuilder extends Lambda implements Function1 {
    
    public final Context context;
    
    public final NotificationFragment fragment;
    
    public LoadErrorDialogBuilder(Context context, NotificationFragment fragment) {
        super(1);
        this.context  = context;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p1) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) p1;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // The message text comes from the shared error string resource, resolved through the
        // captured context.
        SnackbarHelper.setMessage(this.context, R.string.shared_res_error_message,
                "context.getString(R.stri…shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String s3   = this.context.getString(R.string.shared_res_refresh);
        RetryRefreshClickListener listener = new RetryRefreshClickListener(this.fragment);
        // The action text and the listener are set together, so the snackbar button shows the
        // refresh label and also triggers the retry.
        builder.actionText = s3;
        builder.actionListener = listener;
        return Unit.INSTANCE;
    }
}
