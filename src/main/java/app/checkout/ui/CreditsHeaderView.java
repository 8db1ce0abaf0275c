/*
 * Builds a horizontal header row with a product name, a product image, a flexible spacer and a
 * change label, and fills them from a CreditsHeaderState. The state holds one sub-state per child
 * view plus a tap callback. restoreState pushes each sub-state into its child and wires the
 * label's click to the state's callback. applyState delegates to restoreState, and unbind clears
 * listeners so a reused row drops the old callbacks.
 */
package app.checkout.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rensavan.smartsari.R;

import app.blocks.EmptyStateBlock;
import app.dispatch.MiscActionRunnable;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.ComponentExtensions;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import app.util.AppUtils;

import kotlin.Unit;

import ext.AndroidExtensions;

import kotlin.jvm.functions.Function0;

import layout.ContainerLayouts;

import kotlin.reflect.KMutableProperty0;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The second type parameter is the container type; the container itself comes from the factory
 * handed to the superclass.
 */
public final class CreditsHeaderView extends StatefulContainerComponent<CreditsHeaderView.CreditsHeaderState, app.ui.card.PaddedLinearView> {

  /**
   * Side length passed as the first argument to the image's setSize: 72 dp converted to whole
   * pixels for the screen density.
   */
  public static final int IMAGE_SIZE = AppUtils.dpToPxInt(72);
  /**
   * Passed as the second argument to the image's setSize: 36 dp in whole pixels.
   */
  public static final int IMAGE_MARGIN = AppUtils.dpToPxInt(36);

  public final AppTextView productNameText;
  public final StaticImageView productImage;
  public final AppTextView changeLabelText;

  public CreditsHeaderView(Context context) {
    // The superclass receives the shared factory that builds the row's container from the context.
    super(context, CreditsHeaderViewFactory.INSTANCE);

    productNameText = new AppTextView(context, TextStyle.body14Bold);
    productNameText.setId(R.id.game_credits_LabelTextHeaderImageMV_productNameText);

    productImage = new StaticImageView(context);
    productImage.setId(R.id.game_credits_LabelTextHeaderImageMV_productImage);
    ComponentExtensions.setMargins(productImage, Spacing.x16, null, Spacing.x4, null, 10, null);
    productImage.setSize(IMAGE_SIZE, IMAGE_MARGIN);

    EmptyStateBlock emptyStateBlock = new EmptyStateBlock(context);

    changeLabelText = new AppTextView(context, TextStyle.caption12Medium);
    changeLabelText.setId(R.id.game_credits_LabelTextHeaderImageMV_changeLabelText);
    // The change label is held to a fixed 48 dp width while its height wraps its text.
    changeLabelText.setSize(AppUtils.dpToPxInt(48), ViewGroup.LayoutParams.WRAP_CONTENT);

    setId(R.id.game_credits_LabelTextHeaderImageMV);

    // Padding, full width, wrapped height and horizontal orientation are set before any children
    // are added; the spacer's weight below only works along the horizontal axis.
    applyHorizontalVertical(Spacing.x16, Spacing.x16);
    setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    AndroidExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
    AndroidExtensions.setGravity(this, Gravity.CENTER_VERTICAL);

    // Children are added in left-to-right order. -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
    // name, image and label take their natural width.
    ContainerLayouts.addComponent(this, productNameText, 0, -2, -2, 0.0F, null, 50);
    ContainerLayouts.addComponent(this, productImage, 0, -2, -2, 0.0F, null, 50);
    // Zero width with weight 1.0 makes the spacer take all leftover width and push the change
    // label to the right edge. Example: a 360 px content width with 250 px of fixed children
    // leaves the spacer 110 px.
    ContainerLayouts.addComponent(this, emptyStateBlock, 0, 0, -2, 1.0F, null, 34);
    ContainerLayouts.addComponent(this, changeLabelText, 0, -2, -2, 0.0F, null, 50);
  }

  /** The row's own view group, whose width bounds the product name. */
  public ViewGroup getContainer() {
    return getView();
  }

  /** The tap callback of the header, dropped on unbind. */
  public Function0<Unit> callback;

  @Override
  public void applyState(CreditsHeaderState state) {
    // Binding new data and restoring saved data take the same path, so any change to restoreState
    // affects both.
    restoreState(state);
  }

  @Override
  public void restoreState(CreditsHeaderState state) {
    // Each child receives its own sub-state object from the header state.
    productNameText.updateState(state.title);
    productImage.updateState(state.image);
    changeLabelText.updateState(state.description);

    // The runnable goes onto the view's message queue, so it runs after this binding pass rather
    // than inline.
    getView().post(new MiscActionRunnable(this, 3));
    // The handler keeps the state itself and reads onClick only at tap time, so a callback
    // assigned after binding is still the one that runs.
    changeLabelText.setOnClick(new StateClickHandler(state));
  }

  @Override
  public void unbind() {
    // Listeners are nulled so a detached row holds no reference to its last state's callbacks.
    productNameText.clickListener = null;
    productImage.unbind();
    changeLabelText.clickListener = null;
    callback = null;
  }

  @Override
  public CreditsHeaderState createState() {
    // A fresh state carries the default colours, line limit, gravity and scale type set in
    // CreditsHeaderState's constructor.
    return new CreditsHeaderState();
  }

  /**
   * Holds the bound data for one header; each sub-state is created once and mutated in place
   * rather than replaced.
   */
  public static final class CreditsHeaderState {
    public final AppTextView.AppTextViewState title;
    public final AppTextView.AppTextViewState description;
    public final StaticImageView.StaticImageViewState image;
    /**
     * Property references that read and write the sub-states' text and image fields, so callers
     * can update a value without touching the sub-state directly.
     */
    public final KMutableProperty0 titleProperty;
    public final KMutableProperty0 imageProperty;
    public final KMutableProperty0 descriptionProperty;

    public Function0<Unit> onClick;

    public CreditsHeaderState() {
      title = new AppTextView.AppTextViewState();
      title.textColor = AppColors.titleColor;
      title.maxLines = 2;

      description = new AppTextView.AppTextViewState();
      description.textColor = AppColors.actionColor;
      description.gravity = Gravity.RIGHT;

      image = new StaticImageView.StaticImageViewState();
      image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

      titleProperty = new TitleTextProperty(title);
      imageProperty = new ImageProperty(image);
      descriptionProperty = new DescriptionTextProperty(description);

      // Defaults to a no-op so StateClickHandler can always invoke onClick without a null check.
      onClick = EmptyCallback.INSTANCE;
    }
  }
}
