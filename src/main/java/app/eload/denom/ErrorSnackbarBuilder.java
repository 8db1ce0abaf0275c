/*
 * Configures a snackbar builder for a load error. It sets the message from resources, a neutral
 * tone, and a refresh action whose callback retries the denomination adapter and then dismisses
 * the snackbar.
 */
package app.eload.denom;

import android.content.Context;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import helpers.SnackbarHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class ErrorSnackbarBuilder extends Lambda implements Function1 {
    /**
     * Both are kept: the context resolves strings, and the fragment is passed on to the retry
     * callback.
     */
    public final Context context;
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // The message is resolved through the held context, not through the fragment.
        SnackbarHelpers.setMessageRes(this.context, com.rensavan.smartsari.R.string.shared_res_error_message, "context.getString(R.stri\u2026shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.context.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
        SnackbarDismissAction snackbarDismissAction = new SnackbarDismissAction(this.fragment);
        // Label and callback are set together; the action runs SnackbarDismissAction, which
        // retries paging and closes the snackbar.
        builder.actionLabel = string;
        builder.actionCallback = snackbarDismissAction;
        return Unit.INSTANCE;
    }

    public ErrorSnackbarBuilder(Context context, ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.context = context;
        this.fragment = eLoadDenomListFragment;
    }
}
