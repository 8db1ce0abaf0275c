/*
 * Creates a TextIconHorizontalView with the minor icon size, using InfoViewConstructor to build
 * its Body14OrCaption12Text label. A state function such as PendingReceiptItemConfig supplies its
 * content.
 */
package app.transaction.receipt;

import android.content.Context;

import app.ui.components3.IconView;
import app.ui.textviews.TextIconHorizontalView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceiptEmptyViewFactory extends Lambda<TextIconHorizontalView> implements Function1<Context, TextIconHorizontalView> {
  public ReceiptEmptyViewFactory() {
    super(1);
  }

  @Override
  public TextIconHorizontalView invoke(Context context) {
    return new TextIconHorizontalView(context, IconView.IconSize.MinorIconSize.INSTANCE, InfoViewConstructor.INSTANCE);
  }
}
