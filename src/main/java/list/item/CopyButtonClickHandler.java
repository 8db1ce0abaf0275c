/*
 * Handles a tap on an info block's copy button. It first runs the item's own click callback, if
 * one is set. It then copies the block's current value text to the clipboard and, when the copy
 * reports success, posts a neutral "copied" message to the view model's event stream.
 */
package list.item;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.checkout.model.LabelButton;

import com.rensavan.smartsari.R;

import app.common.SingleLiveEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import snackbar.SnackbarMessage;

import app.transaction.TransactionInfoBlockView;

public final class CopyButtonClickHandler extends Lambda implements Function1 {

    public final LabelButton item;
    public final TransactionInfoBlockView.InfoBlockState infoBlockState;
    public final ShimmerListAdapter adapter;
    public final Context context;

    public CopyButtonClickHandler(LabelButton item, TransactionInfoBlockView.InfoBlockState infoBlockState, ShimmerListAdapter adapter, Context context) {
        super(1);
        this.item = item;
        this.infoBlockState = infoBlockState;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        Function0<Unit> onButtonClick = item.onButtonClick;
        if (onButtonClick != null) {
            onButtonClick.invoke();
        }

        // The text is read at tap time, not at construction, so the copy matches what the block
        // holds now; a null value skips both the copy and the message.
        String valueText = (String) infoBlockState.valueTextProperty.get();
        if (valueText != null) {
            ShimmerViewModel viewModel = adapter.viewModel;
            // The message is posted only when copyToClipboard returns true.
            if (app.clipboard.ClipboardUtils.copyToClipboard(valueText, context)) {
                SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> errorEvents = viewModel.errorEvents;
                // Reports the successful copy as a neutral message
                u0_2.o(SnackbarMessage.Tone.NEUTRAL, context.getString(R.string.shared_res_copied), errorEvents);
            }
        }
        return Unit.INSTANCE;
    }
}
