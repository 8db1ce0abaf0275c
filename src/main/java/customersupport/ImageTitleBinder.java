package customersupport;

import app.ui.components.CardCenterImageLabelView;
import fw.Function0;
import fw.Function1;
import gw.Lambda;
import image.model.ImageSource;
import uv.Unit;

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
    fs.b_2.H0($this$bind, "$this$bind");
    $this$bind.imageProperty.set(imageHolder);
    $this$bind.titleProperty.set(title);
    Function0<Unit> onClick = onClickListener;
    fs.b_2.H0(onClick, "<set-?>");
    $this$bind.onClick = onClick;
    return Unit.INSTANCE;
  }
}
