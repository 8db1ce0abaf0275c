package customersupport;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.CardCenterImageLabelView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import kotlin.Unit;

/**
 * Sets image, title and click action on the card; each bind overwrites all three, so no earlier
 * values remain.
 */
public final class ImageTitleBinder extends Lambda implements
  Function1<CardCenterImageLabelView.CardCenterImageLabelState,Unit> {
  public final ImageSource imageHolder;

  public final String title;

  public final Function0<Unit> onClickListener;

  public ImageTitleBinder(ImageSource imageHolder, String title, Function0<Unit> onClickListener) {
    super(1);

    this.imageHolder = imageHolder;
    this.title = title;
    this.onClickListener = onClickListener;
  }

  @Override
  public Unit invoke(CardCenterImageLabelView.CardCenterImageLabelState $this$bind) {
    Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
    $this$bind.imageProperty.set(imageHolder);
    $this$bind.titleProperty.set(title);
    Function0<Unit> onClick = onClickListener;
    Intrinsics.checkNotNullParameter(onClick, "<set-?>");
    $this$bind.onClick = onClick;
    return Unit.INSTANCE;
  }
}
