/*
 * Fills a snackbar builder for a load error. It sets the shared error message text, a neutral
 * tone, and a refresh action whose handler retries the fragment's paging adapter.
 */
package app.wallet.withdraw;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import kotlin.Unit;

import extensions.BuilderTexts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import snackbar.SnackbarMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogConfigurator extends Lambda implements Function1 {
    /**
     * Used to resolve both the message and the action label, so it must still be valid when the
     * builder is applied.
     */
    public final Context $context;
    public final WithdrawDestinationContentFragment fragment;

    public ErrorDialogConfigurator(Context context, WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(1);
        this.$context = context;
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        SnackbarMessage.Builder builder = (SnackbarMessage.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$$receiver");
        BuilderTexts.applyMessage(this.$context, com.rensavan.smartsari.R.string.shared_res_error_message,
                "context.getString(R.stri\u2026shared_res_error_message)", builder);
        builder.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.$context.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
        // The label and the handler are set together, so the snackbar's refresh button always runs
        // RefreshOnErrorAction with the fragment held here.
        RefreshOnErrorAction refreshOnErrorAction = new RefreshOnErrorAction(this.fragment);
        builder.actionText = string;
        builder.onAction = refreshOnErrorAction;
        return Unit.INSTANCE;
    }
}
