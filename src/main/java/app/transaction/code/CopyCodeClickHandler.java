/*
 * Handles a click on a single code by copying the captured code to the clipboard with the captured
 * context. Only a successful copy leads to a user message through the binder's view model.
 */
package app.transaction.code;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.common.SingleLiveEvent;

import clipboard.ClipboardHelper;

import snackbar.SnackbarMessage;

public final class CopyCodeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ResultFragmentBinder binder;

    public final Context capturedContext;

    public final String capturedCode;

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only null-checked; it is not used otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");

        ResultViewModel viewModel = binder.viewModel;
        Context context = capturedContext;
        String code = capturedCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        // When the copy reports failure, nothing is posted, so the failure passes silently.
        if (ClipboardHelper.copy(code, context)) {
            // Posts a neutral "copied" message to the view model's message event.
            SingleLiveEvent<kotlin.Pair<SnackbarMessage.Tone, String>> messageData = viewModel.messageData;
            // The message text is read from a string resource through the captured context.
            u0_2.o(SnackbarMessage.Tone.NEUTRAL, context.getString(com.rensavan.smartsari.R.string.shared_res_copied), messageData);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The handler holds the binder rather than its view model, so the view model is read at click
     * time.
     */
    public CopyCodeClickHandler(ResultFragmentBinder resultFragmentBinder, Context context, String str) {
        super(1);
        this.binder = resultFragmentBinder;
        this.capturedContext = context;
        this.capturedCode = str;
    }
}
