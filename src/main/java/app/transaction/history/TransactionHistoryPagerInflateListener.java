/*
 * Runs when the history pager's layout finishes inflating asynchronously. It launches view setup
 * on the fragment's main dispatcher, tied to the view lifecycle so the work is cancelled with the
 * view. It then shows any non-blank errorMessage argument as an error snackbar once.
 * mainDispatcher must be assigned before inflation finishes, and the fragment's view lifecycle
 * must exist by then.
 */
package app.transaction.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.ui.cards.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import snackbar.SnackbarMessage;

import kotlin.text.StringsKt;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;

public final class TransactionHistoryPagerInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final TransactionHistoryPagerFragment fragment;

    public TransactionHistoryPagerInflateListener(TransactionHistoryPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflateFinished(View inflatedView, int layoutRes, ViewGroup parent) {
        TransactionHistoryPagerFragment fragment = this.fragment;
        int defaultLayoutRes = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(inflatedView, "inflatedView");
        // getViewLifecycleOwner throws if the fragment has no view yet, so this callback depends
        // on the view having been created.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        CoroutineContext mainDispatcher = fragment.mainDispatcher;
        String errorMessage = null;
        // An unset mainDispatcher ends here with an UninitializedPropertyAccessException, before
        // any setup is launched.
        if (mainDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }
        // Setup runs as a coroutine, so the snackbar logic below may run before the views are set
        // up.
        CoroutineUtils.launch$default(scope, mainDispatcher, null, new SetupViewsSuspendLambda(parent, inflatedView, fragment, null), 2, null);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            errorMessage = arguments.getString("errorMessage");
        }

        // Null, empty and whitespace-only messages are skipped. For example, "  " shows nothing.
        if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
            fragment.showSnackbar(SnackbarMessage.Tone.ERROR, errorMessage);
            Bundle currentArguments = fragment.getArguments();
            if (currentArguments != null) {
                // The argument is overwritten with "", which is blank, so a later inflation with
                // the same arguments does not show the snackbar again.
                currentArguments.putString("errorMessage", "");
            }
        }
    }
}
