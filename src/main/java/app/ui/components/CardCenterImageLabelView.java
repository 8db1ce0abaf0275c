/*
 * Builds a focusable card that shows a fixed-size image and a bold title side by side, centred as
 * one packed chain on a bordered, rounded background. The constructor creates both children, adds
 * them with ConstraintLayout params and sets the background. State then flows through
 * CardCenterImageLabelState: applyState pushes its titleState and imageState into the children and
 * installs a CardClickHandler that calls the state's onClick. resetState clears the held state so
 * the next bind starts fresh.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.component.ComponentViewUtils;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import android.view.ViewGroup;

public final class CardCenterImageLabelView extends StatefulContainerComponent {

  public static final CardCenterImageLabelView EMPTY = null;
  /**
   * Pixel sizes converted once from dp when the class loads: a 36 dp image square, a 160 dp title
   * width, and a 1 dp border stroke that CardBorderFactory also uses.
   */
  public static final int imageSize = AppUtils.dpToPxInt(36);
  public static final int labelWidth = AppUtils.dpToPxInt(160);
  public static final int borderWidth = AppUtils.dpToPxInt(1);

  public final AppTextView titleView;
  public final StaticImageView imageView;
  /**
   * Lazy background from CardBorderFactory; the constructor forces it at once with getValue, so
   * each card gets its own drawable.
   */
  public final Lazy borderDrawable;

  public CardCenterImageLabelView(Context context) {
    super(context, CardCenterImageLabelViewFactory.INSTANCE);

    AppTextView title = new AppTextView(context, TextStyle.body16Bold);
    title.setId(R.id.cardCenterImageLabelMV_title);
    this.titleView = title;
    StaticImageView image = new StaticImageView(context);
    image.setId(R.id.cardCenterImageLabelMV_image);
    this.imageView = image;
    this.borderDrawable = LazyKt.lazy(CardBorderFactory.INSTANCE);

    setId(R.id.cardCenterImageLabelMV);

    Spacing x16 = Spacing.x16;
    BaseComponent.applyMarginsWithDefaults(this, null, x16, null, x16, 5, null);

    // Image and label form a packed horizontal chain centred in the card
    ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(imageSize, imageSize);
    // Id 0 is ConstraintLayout's parent, so the image is pinned to the parent's start, top and
    // bottom, and its end to the title, which makes it the head of the chain.
    imageParams.startToStart = 0;
    imageParams.topToTop = 0;
    imageParams.bottomToBottom = 0;
    // Relies on the title id that was set above; a view without an id here would leave the chain
    // unlinked.
    imageParams.endToStart = titleView.getViewId();
    // Chain style 2 is ConstraintLayout's packed chain, so the image and title sit together in the
    // centre rather than spreading apart.
    imageParams.horizontalChainStyle = 2;
    StatefulContainerComponent.addComponentWithDefaults$default(this, imageView, 0, imageParams, 2, null);

    ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(labelWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleParams.startToEnd = imageView.getViewId();
    titleParams.topToTop = 0;
    titleParams.bottomToBottom = 0;
    titleParams.endToEnd = 0;
    // The x16 start margin is the gap between the image and the title inside the packed chain.
    titleParams.setMarginStart(x16.getValue());
    StatefulContainerComponent.addComponentWithDefaults$default(this, titleView, 0, titleParams, 2, null);

    setBackground((GradientDrawable) borderDrawable.getValue());
    ComponentViewUtils.setComponentFocusable(this, true);
  }

  @Override
  public Object createState() {
    return new CardCenterImageLabelState();
  }

  @Override
  public void applyState(Object state) {
    CardCenterImageLabelState cardState = (CardCenterImageLabelState) state;
    // The cast runs before the null check, so a state of the wrong type fails with
    // ClassCastException.
    Intrinsics.checkNotNullParameter(cardState, "state");

    titleView.updateState(cardState.titleState);
    imageView.updateState(cardState.imageState);
    // A new handler is made on each apply and keeps the state object, so a click runs the onClick
    // held at click time, not the one held at apply time.
    this.setOnClick(new CardClickHandler(cardState));
  }

  @Override
  public void resetState() {
    // Clears this container's state and the title's state field directly, while the image clears
    // its own through resetState.
    state = null;
    titleView.state = null;
    imageView.resetState();
  }

  public static final class CardCenterImageLabelState {

    public final AppTextView.AppTextViewState titleState;
    public final StaticImageView.StaticImageViewState imageState;

    public final KMutableProperty0 titleProperty;
    public final KMutableProperty0 imageProperty;

    /**
     * Defaults to CardEmptyAction, so a click before a caller sets a callback does nothing instead
     * of failing on null.
     */
    public Function0<Unit> onClick;

    public CardCenterImageLabelState() {
      AppTextView.AppTextViewState title = new AppTextView.AppTextViewState();
      title.textColor = AppColors.textPrimaryColor;
      this.titleState = title;
      this.imageState = new StaticImageView.StaticImageViewState();
      // Properties bound to the child states, so callers set the text and image through
      // KMutableProperty0 without reaching into the child state types.
      this.titleProperty = new CardTextProperty(titleState);
      this.imageProperty = new CardImageProperty(imageState);
      this.onClick = CardEmptyAction.INSTANCE;
    }
  }
}
