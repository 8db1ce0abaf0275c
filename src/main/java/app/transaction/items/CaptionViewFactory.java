/*
 * Creates a LabelTextWithActionView in the caption12 style for each label/value row of the product
 * list. ProductListAdapterFactory hands this factory to a MoleculeItem, whose binder fills the
 * text later.
 */
package app.transaction.items;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.LabelTextWithActionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CaptionViewFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {
  public CaptionViewFactory() {
    super(1);
  }

  @Override
  public BaseComponent invoke(Context context) {
    LabelTextWithActionView labelTextWithActionView = new LabelTextWithActionView(context, TextStyle.caption12);
    // Margins are applied once, at creation, and InfoItemConfig does not touch them when it binds
    // a row.
    labelTextWithActionView.applyMargins(Spacing.x16, Spacing.x0, Spacing.x8, Spacing.x16);
    return labelTextWithActionView;
  }
}
