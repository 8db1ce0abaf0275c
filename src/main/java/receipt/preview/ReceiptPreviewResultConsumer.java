/*
 * Receipt preview observer with three modes chosen by kind, all writing to the fragment or its
 * view model. Kind 0 reacts to a PreviewState. With both a uri and a bitmap it completes a share
 * or a download; otherwise, once loading has stopped, it treats the result as a failure. It tracks
 * success or failure in either case. Kind 1 re-renders the receipt header from an InvoiceSummary
 * and then refreshes the preview. Other kinds derive the first element of buttonStates from the
 * preview state.
 */
package receipt.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.event.EventBridge;
import app.navigation.actions.WebNavigator;
import app.receipt2.InvoiceSummary;
import app.receipt2.ReceiptHeaderView;
import app.receipt2.SetReceiptContinuation;
import app.receipt3.ReceiptAction;
import app.snackbar.BaseSnackbar;
import app.ui.cards.CoroutineUtils;
import app.util.AppUtils;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import snackbar.SnackbarMessage;

import app.lifecycle.ViewModelKt;

public final class ReceiptPreviewResultConsumer implements EventBridge {
    /**
     * Picks the branch in accept and, with it, the type the value is cast to.
     */
    public final int kind;
    public final ReceiptPreviewFragment fragment;

    public ReceiptPreviewResultConsumer(ReceiptPreviewFragment receiptPreviewFragment, int i) {
        this.kind = i;
        this.fragment = receiptPreviewFragment;
    }

    /** Each value the consumer observes is handed to accept. */
    @Override
    public void onEvent(Object value) {
        accept(value);
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ReceiptPreviewFragment fragment = this.fragment;
                    ReceiptPreviewViewModel.PreviewState state = (ReceiptPreviewViewModel.PreviewState) obj;
                    View view = fragment.getView();
                    // Without a view nothing is done, tracking included.
                    if (view != null) {
                        // A result counts as ready only when both uri and bitmap are set. One
                        // without the other falls through to the loading/failure check below.
                        if (state.uri != null && state.bitmap != null) {
                            ReceiptHeaderView header = fragment.receiptHeader;
                            if (header != null) {
                                TextView tvBusinessName = header.tvBusinessName;
                                // tvBusinessName is a late-initialized property; reaching it
                                // before it is set throws UninitializedPropertyAccessException.
                                if (tvBusinessName == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvBusinessName");
                                    throw null;
                                }
                                // The name view is made visible on success here and again on
                                // failure below.
                                AppUtils.makeVisible(tvBusinessName);
                            }
                            // isShare picks sharing over saving. Share tracking sends no event
                            // properties, while download tracking attaches the view model's
                            // eventProperties.
                            if (state.isShare) {
                                fragment.requireViewModel().trackAction(new ReceiptAction.Share("success"), null);
                                WebNavigator navigator = fragment.requireViewModel().receiptFormatter;
                                navigator.shareImage(view.getContext(), state.uri);
                            } else {
                                fragment.requireViewModel()
                                        .trackAction(new ReceiptAction.Download("success"),
                                                fragment.requireViewModel().eventProperties.get());
                                Context context = view.getContext();
                                Uri uri = state.uri;
                                Bitmap bitmap = state.bitmap;
                                // Saving runs on the fragment's IO dispatcher in the fragment's
                                // lifecycle scope, not the view's, so it can continue after the
                                // view is destroyed.
                                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getIoDispatcher(), 0,
                                        new SaveReceiptContinuation(fragment, context, bitmap, uri, null), 2, null);
                                // The snackbar with OpenReceiptListener is built straight after
                                // the launch, without waiting for the save to finish.
                                Uri savedUri = state.uri;
                                Context fragmentContext = fragment.getContext();
                                if (fragmentContext != null) {
                                    BaseSnackbar snackbar = new SnackbarMessage(fragmentContext,
                                            new OpenReceiptListener(fragment, fragmentContext, savedUri));
                                    snackbar.setAnchor(fragment.snackbarAnchor);
                                    snackbar.show();
                                }
                            }
                        } else if (!state.isLoading) {
                            ReceiptHeaderView header = fragment.receiptHeader;
                            if (header != null) {
                                TextView tvBusinessName = header.tvBusinessName;
                                if (tvBusinessName == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvBusinessName");
                                    throw null;
                                }
                                AppUtils.makeVisible(tvBusinessName);
                            }
                            Context context = fragment.getContext();
                            if (context != null) {
                                // The snackbar's listener holds the fragment so the download can
                                // be retried from it.
                                BaseSnackbar snackbar = new SnackbarMessage(context, new RetryDownloadListener(fragment));
                                snackbar.setAnchor(fragment.snackbarAnchor);
                                snackbar.show();
                            }
                            // Failure tracking mirrors success: Share carries no properties,
                            // Download carries eventProperties.
                            if (state.isShare) {
                                fragment.requireViewModel().trackAction(new ReceiptAction.Share("fail"), null);
                            } else {
                                fragment.requireViewModel()
                                        .trackAction(new ReceiptAction.Download("fail"),
                                                fragment.requireViewModel().eventProperties.get());
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ReceiptPreviewFragment fragment = this.fragment;
                    InvoiceSummary summary = (InvoiceSummary) obj;
                    ReceiptHeaderView header = fragment.receiptHeader;
                    // A null summary or a missing header leaves the current rendering untouched.
                    if (header != null && summary != null) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                        // rendered is reset to false and the old child views are removed before
                        // drawing again.
                        header.rendered.setValue(Boolean.FALSE);
                        header.removeAllViews();
                        // The new job replaces the stored one. The other consumers skip header
                        // updates while renderJob is null and otherwise hand this job to their
                        // continuations.
                        header.renderJob = CoroutineUtils.launch(scope, header.renderContext, 0,
                                new SetReceiptContinuation(header, summary, null), 2, null);
                        // The preview refresh runs in the view model's scope on its dispatcher,
                        // launched right after the render without waiting for it.
                        ReceiptPreviewViewModel model = fragment.requireViewModel();
                        CoroutineUtils.launch(ViewModelKt.scopeOf(model), model.dispatcher, 0,
                                new RefreshPreviewContinuation(model, null), 2, null);
                    }
                    return;
                }
            default:
                {
                    ReceiptPreviewFragment fragment = this.fragment;
                    ReceiptPreviewViewModel.PreviewState state = (ReceiptPreviewViewModel.PreviewState) obj;
                    Pair<Boolean, Boolean> current = fragment.buttonStates.getValue();
                    // An unset buttonStates is treated as (true, false).
                    Pair pair = current == null ? new Pair<>(Boolean.TRUE, Boolean.FALSE) : current;
                    // False only while loading with no uri yet. Loading with a uri, or not loading
                    // at all, gives true.
                    boolean enabled = !state.isLoading || state.uri != null;
                    // Only the first element changes; the second keeps the logo flag written by
                    // ReceiptPreviewConsumer.
                    fragment.buttonStates.setValue(new Pair(enabled, pair.getSecond()));
                    return;
                }
        }
    }
}
