/*
 * Fills a snackbar builder with the shared error message, a neutral tone and a refresh action.
 * Through SnackbarRetryAction, that action refreshes the denom list fragment's adapter and
 * dismisses the snackbar.
 */
package dralabex.denomlist;

import android.content.Context;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import helpers.MessageHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import snackbar.SnackbarMessage;

public final class ErrorSnackbarConfigurator extends Lambda implements Function1 {
    public final Context $context;
    public final PelbeTecDenomListFragment $fragment;

    public ErrorSnackbarConfigurator(Context context, PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.$context = context;
        this.$fragment = pelbeTecDenomListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        // MessageHelper receives the context, the string resource and a label for it, together
        // with the builder to fill.
        MessageHelper.setMessage(this.$context, com.rensavan.smartsari.R.string.shared_res_error_message, "context.getString(R.stri…shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.$context.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
        SnackbarRetryAction snackbarRetryAction = new SnackbarRetryAction(this.$fragment);
        // The action text and the action are set together, so the refresh label always comes with
        // its retry handler.
        builder.actionText = string;
        builder.action = snackbarRetryAction;
        return Unit.INSTANCE;
    }
}
