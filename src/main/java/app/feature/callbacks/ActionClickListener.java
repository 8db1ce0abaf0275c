/*
 * Handles clicks for three targets, chosen by the mode passed in with the target; each mode casts
 * the target to the type it expects. Mode 0 routes a click on an in-app message button to the
 * message listener. Mode 1 runs a receipt header's business-name callback. Every other mode marks
 * the receipt preview for sharing and asks for storage-write permission before continuing.
 */
package app.feature.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.permission.rationale.PermissionRequester;
import app.receipt2.ReceiptHeaderView;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel;

import handlers.ButtonClickLogMessage;
import handlers.DefaultMessageListener;

import java.util.Objects;

import com.braze.models.inappmessage.MessageButton;
import com.braze.models.inappmessage.IInAppMessageImmersive;

import receipt.preview.PermissionRationaleRetryAction;
import receipt.preview.ReceiptLoadingShowAction;

import com.braze.support.BrazeLogger;
import support.NotHandledException;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MessageViewHolder holder = (MessageViewHolder) target;
                IInAppMessageImmersive buttonMessage = (IInAppMessageImmersive) holder.message;
                // When the message has no buttons, this block is skipped and only a debug line is
                // logged below. When it has buttons but no view id matches, the loop ends and
                // nothing happens.
                if (!buttonMessage.getMessageButtons().isEmpty()) {
                    int clickedId = view.getId();
                    int index = 0;

                    // Find the button whose view was clicked.
                    while (index < holder.buttonViews.size()) {
                        // The matching index is reused to pick from getMessageButtons, so
                        // buttonViews must be in the same order as the message's buttons: a click
                        // on the third view maps to the third button.
                        if (clickedId == holder.buttonViews.get(index).getId()) {
                            MessageButton button = buttonMessage.getMessageButtons().get(index);
                            DefaultMessageListener listener = (DefaultMessageListener) holder.listener;
                            MessageCloser closer = holder.closer;

                            Objects.requireNonNull(listener);
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closer, "inAppMessageCloser");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "messageButton");
                            BrazeLogger.INSTANCE.brazelog(listener, BrazeLogger.Priority.D, null, false, ButtonClickLogMessage.INSTANCE);
                            // The click is recorded on the message before any action runs, so it
                            // stays recorded even if the action throws.
                            buttonMessage.logButtonClick(button);
                            try {
                                Objects.requireNonNull(listener.getManager().managerListener);
                                // The exception thrown here is always caught just below, so
                                // control always reaches performClickAction with the button's
                                // action, URI and webview flag. The return there ends the search
                                // at the first matching view.
                                throw NotHandledException.INSTANCE;
                            } catch (NotHandledException ignored) {
                                Objects.requireNonNull(listener.getManager().managerListener);
                                listener.performClickAction(button.getClickAction(), buttonMessage, closer, button.getUri(), button.getOpenUriInWebview());
                                return;
                            }
                        }
                        ++index;
                    }
                    break;
                }
                BrazeLogger.d(MessageViewHolder.TAG, "Cannot create button click listener since this in-app message does not have message buttons.");
                break;
            case 1:
                ReceiptHeaderView this_ReceiptHeaderView = (ReceiptHeaderView) target;
                int viewNone = ReceiptHeaderView.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_ReceiptHeaderView, "this$0");
                this_ReceiptHeaderView.getOnClickBusinessName().invoke();
                break;
            default:
                ReceiptPreviewFragment fragment = (ReceiptPreviewFragment) target;
                int fragmentNone = ReceiptPreviewFragment.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReceiptPreviewViewModel viewModel = fragment.requireViewModel();
                // The share flag goes into the view model's saved state before permission is
                // requested, so it is set whatever the outcome of the request.
                viewModel.savedStateHandle.set("share", true);
                FragmentActivity activity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Requests WRITE_EXTERNAL_STORAGE for this fragment. The two follow-up actions, a
                // ReceiptLoadingShowAction and a PermissionRationaleRetryAction, are built on the
                // same fragment.
                PermissionRequester.PermissionRequesterDefaults.requestPermission(
                        fragment,
                        activity,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        new ReceiptLoadingShowAction(fragment),
                        new PermissionRationaleRetryAction(fragment),
                        null,
                        false,
                        28, 48, null
                );
                break;
        }
    }
}
