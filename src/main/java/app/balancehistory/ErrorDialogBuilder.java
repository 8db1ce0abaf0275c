/*
 * Configures a snackbar builder for a failed page load with the shared error message, a neutral
 * tone and a refresh action. The action is a RefreshOnTapHandler bound to the fragment, so tapping
 * it asks the fragment's balance adapter to retry. Every string is read from the context captured
 * at construction.
 */
package app.balancehistory;

import android.content.Context;

import snackbar.SnackbarMessage;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.StringResources;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogBuilder extends Lambda implements Function1 {
    public final Context context;
    public final BalanceHistoryFragment fragment;

    public ErrorDialogBuilder(Context context, BalanceHistoryFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        StringResources.applyString(this.context, com.rensavan.smartsari.R.string.shared_res_error_message, "context.getString(R.stri\u2026shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);

        String refresh = this.context.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
        RefreshOnTapHandler action = new RefreshOnTapHandler(this.fragment);
        // Label and listener are set together so the action button and the handler it runs stay
        // paired.
        builder.actionText = refresh;
        builder.actionListener = action;
        return Unit.INSTANCE;
    }
}
