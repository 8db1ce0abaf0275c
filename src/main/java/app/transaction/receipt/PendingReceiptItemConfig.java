/*
 * Fills a TextIconHorizontalView state for the pending-receipt message. It sets a bill icon tinted
 * with AppColors.iconColor and a label showing the transaction_pending_receipt_text string in
 * AppColors.textColor. The Context given at construction is kept because resolving that string
 * needs it when invoke runs.
 */
package app.transaction.receipt;

import android.content.Context;

import app.core.IconResources;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.ui.textviews.TextIconHorizontalView;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PendingReceiptItemConfig extends Lambda<Unit> implements Function1<TextIconHorizontalView.TextIconHorizontalState, Unit> {
  public final Context $context;

  public PendingReceiptItemConfig(Context context) {
    super(1);
    this.$context = context;
  }

  @Override
  public Unit invoke(TextIconHorizontalView.TextIconHorizontalState $receiver) {
    TextIconHorizontalView.TextIconHorizontalState $receiver2 = $receiver;
    IconResources iconResources = IconResources.INSTANCE;
    ImageSource icon = new ImageSource(IconResources.billIcon());
    // The tint is set on the ImageSource before the source is stored in the state.
    icon.setTint(AppColors.iconColor);
    $receiver2.icon = icon;
    // The string is resolved on each invoke, not at construction.
    String string = this.$context.getString(R.string.transaction_pending_receipt_text);
    app.ui.components3.AppTextView.AppTextViewState labelView = $receiver2.label;
    labelView.text = string;
    labelView.textColor = AppColors.textColor;
    return Unit.INSTANCE;
  }
}
