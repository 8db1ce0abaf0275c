/*
 * Click callback for a copyable row in the detail-info block. It first runs the item's own click
 * action if one is set. It then reads the row's current value text and, when that is non-null,
 * copies it to the clipboard. After a successful copy it passes the NEUTRAL tone, the copied-text
 * string and the view model's mutableResult to u0_2.o. The item, row state, section and context
 * are captured at construction and never reassigned.
 */
package app.detailinfo;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.checkout.model.LabelButton;
import app.clipboard.ClipboardUtils;
import app.common.SingleLiveEvent;
import app.transaction.TransactionInfoBlockView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import snackbar.SnackbarMessage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DetailInfoCopyHandler extends Lambda implements Function1 {
    public final LabelButton $item;
    public final TransactionInfoBlockView.InfoBlockState $this_newItem;
    public final Context $context;
    public final DetailInfoSection section;

    public DetailInfoCopyHandler(LabelButton labelButton, TransactionInfoBlockView.InfoBlockState infoBlockState, DetailInfoSection detailInfoSection, Context context) {
        super(1);
        this.$item = labelButton;
        this.$this_newItem = infoBlockState;
        this.section = detailInfoSection;
        this.$context = context;
    }

    /** The form the Kotlin section builds it with: the block's state as its State (an InfoBlockState). */
    public DetailInfoCopyHandler(LabelButton labelButton, TransactionInfoBlockView.State state, DetailInfoSection detailInfoSection, Context context) {
        // The cast throws ClassCastException when the given State is not an InfoBlockState.
        this(labelButton, (TransactionInfoBlockView.InfoBlockState) state, detailInfoSection, context);
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view is only null-checked; a non-View argument fails the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) o, "it");
        Function0<Unit> function0 = this.$item.onButtonClick;
        if (function0 != null) {
            function0.invoke();
        }
        // The value is read at click time, so it reflects the row's text when tapped, not when the
        // handler was built.
        String value = (String) this.$this_newItem.valueTextProperty.get();
        if (value != null) {
            DetailInfoSection detailInfoSection = this.section;
            Context context = this.$context;
            DetailInfoViewModel detailInfoViewModel = detailInfoSection.viewModel;
            // Fails fast with NullPointerException if the section has no view model.
            Objects.requireNonNull(detailInfoViewModel);
            Intrinsics.checkNotNullParameter(context, "context");
            // When copyToClipboard returns false, nothing is posted to mutableResult.
            if (ClipboardUtils.copyToClipboard(value, context)) {
                SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> mutableResult = detailInfoViewModel.mutableResult;
                u0_2.o(SnackbarMessage.Tone.NEUTRAL, context.getString(com.rensavan.smartsari.R.string.shared_res_copied), mutableResult);
            }
        }
        return Unit.INSTANCE;
    }
}
