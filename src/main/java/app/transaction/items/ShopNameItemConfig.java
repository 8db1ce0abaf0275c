/*
 * Fills the callout row's content builder with an info icon, the title from the owning factory's
 * args.context, the body14 font and the LOW callout colors. It reads args.context at bind time
 * instead of keeping a copy. ProductListAdapterFactory adds this row only when that text is not
 * blank, so the title is never blank.
 */
package app.transaction.items;


import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopNameItemConfig extends Lambda<Unit> implements Function1<ContentSnackbar.ContentBuilder, Unit> {
  public final ProductListAdapterFactory this$0;

  public ShopNameItemConfig(ProductListAdapterFactory productListAdapterFactory) {
    super(1);
    this.this$0 = productListAdapterFactory;
  }

  @Override
  public Unit invoke(ContentSnackbar.ContentBuilder $receiver) {
    ContentSnackbar.ContentBuilder $receiver2 = $receiver;
    IconResources iconResources = IconResources.INSTANCE;
    $receiver2.customIcon = new ImageSource(IconResources.infoIcon());
    $receiver2.title = (String) this.this$0.args.context;
    $receiver2.setFont(TextStyle.body14);
    $receiver2.setColors(CalloutView.CalloutStyle.LOW);
    return Unit.INSTANCE;
  }
}
