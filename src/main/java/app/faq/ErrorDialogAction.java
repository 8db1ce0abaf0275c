package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import kotlin.jvm.internal.Lambda;
import resources.ResourcesKt;
import snackbar.SnackbarMessage;

/**
 * Fills a snackbar builder: shared error message, neutral tone, and a refresh action.
 */
public final class ErrorDialogAction extends Lambda implements Function1 {
    public final Context context;
    public final FAQFragment fragment;

    public ErrorDialogAction(Context context, FAQFragment fAQFragment) {
        super(1);
        this.context = context;
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SnackbarMessage.Builder $this$$receiver = (SnackbarMessage.Builder) obj;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        ResourcesKt.setMessage(this.context, R.string.shared_res_error_message, "context.getString(R.stri…shared_res_error_message)", $this$$receiver);
        $this$$receiver.setTone(SnackbarMessage.Tone.NEUTRAL);
        String string = this.context.getString(R.string.shared_res_refresh);
        // A new RetryAction is made on each call, and it reads the adapter when clicked, not now.
        RetryAction retryAction = new RetryAction(this.fragment);
        $this$$receiver.actionText = string;
        $this$$receiver.onActionClick = retryAction;
        return Unit.INSTANCE;
    }
}
