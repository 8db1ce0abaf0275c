/*
 * Handles clicks for two targets chosen by the constructor's mode. Mode 0 forwards a click on an
 * in-app message body to its listener, together with the holder's closer and message view. Every
 * other mode records a print-receipt click and starts printing the current receipt.
 */
package app.feature.callbacks;

import android.view.View;

import app.receipt2.InvoiceSummary;
import app.receipt3.ReceiptAction;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel;

import handlers.DefaultMessageListener;

import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.IInAppMessage;

import receipt.preview.ReceiptPrintTask;

import app.lifecycle.ViewModelKt;

public final class ReceiptClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ReceiptClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MessageViewHolder holder = (MessageViewHolder) target;
                IInAppMessage message = holder.message;
                // A message with buttons is only handled here when it has none.
                if (message instanceof IInAppMessageImmersive) {
                    IInAppMessageImmersive buttonMessage = (IInAppMessageImmersive) message;
                    if (buttonMessage.getMessageButtons().isEmpty()) {
                        DefaultMessageListener listener = (DefaultMessageListener) holder.listener;
                        MessageCloser closer = holder.closer;
                        View messageView = holder.messageView;
                        IInAppMessage current = holder.message;
                        listener.onMessageClicked(closer, messageView, current);
                    }
                } else {
                    DefaultMessageListener listener = (DefaultMessageListener) holder.listener;
                    MessageCloser closer = holder.closer;
                    View messageView = holder.messageView;
                    listener.onMessageClicked(closer, messageView, message);
                }
                break;
            default:
                ReceiptPreviewFragment fragment = (ReceiptPreviewFragment) target;
                int fragmentNone = ReceiptPreviewFragment.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The click event is sent with the printer screen route before the receipt is
                // checked, so it is recorded even when there is nothing to print.
                fragment.requireViewModel().sendClickEvent(
                        ReceiptAction.PrintReceiptAction.INSTANCE,
                        ScreenRoutes.transactionReceiptPrinter.getPath()
                );
                ReceiptPreviewViewModel viewModel = fragment.requireViewModel();
                InvoiceSummary invoiceSummary = viewModel.receiptModel.getValue();
                // If no receipt has been loaded, the value is null and no print task starts.
                // Otherwise ReceiptPrintTask runs with that receipt, launched on the view model's
                // scope with its defaultDispatcher.
                if (invoiceSummary != null) {
                    CoroutineUtils.launch(ViewModelKt.scopeOf(viewModel), viewModel.defaultDispatcher, 0,
                            new ReceiptPrintTask(invoiceSummary, viewModel, null), 2, null);
                }
                break;
        }
    }
}
