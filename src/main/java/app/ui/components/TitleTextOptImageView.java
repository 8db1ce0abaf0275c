/*
 * A row with a 48dp image on the left and, to its right, a title above a text line; each child is
 * driven by its own state object held in TitleTextOptImageState. applyState pushes the click
 * listener and the three child states down to the views, and onUnbind releases them. The title and
 * text views come from factories supplied by the caller, so any TitleTextView or AppTextView
 * subclass can fill those slots.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.ComponentViewUtils;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class TitleTextOptImageView extends StatefulContainerComponent {

  public final StaticImageView imageView;
  public final TitleTextView titleView;
  public final AppTextView textView;

  /**
   * Holds one state object per child, plus a property reference onto the image, title and text
   * field of each of those objects.
   */
  public static final class TitleTextOptImageState {

    public final StaticImageView.StaticImageViewState imageState = new StaticImageView.StaticImageViewState();
    public final TitleTextView.TitleTextViewState titleState = new TitleTextView.TitleTextViewState();
    public final AppTextView.AppTextViewState textState = new AppTextView.AppTextViewState();
    public final KMutableProperty0 imageBinding;
    public final KMutableProperty0 titleBinding;
    public final KMutableProperty0 textBinding;
    public Function1<? super View, Unit> onClickListener;

    {
      // The bindings are created in an instance initializer, which runs after the field
      // initializers above, so each one wraps a child state that already exists.
      imageBinding = new ImageBinding(imageState);
      titleBinding = new TitleTextBinding(titleState);
      textBinding = new TextBinding(textState);
    }
  }

  @Override public Object createState() {
    return new TitleTextOptImageState();
  }

  @Override public void applyState(Object state) {
    TitleTextOptImageState st = (TitleTextOptImageState) state;
    setOnClick(st.onClickListener);
    // The whole row is visible only while a click listener is set; a null listener hides it.
    ComponentViewUtils.setComponentVisible(this, st.onClickListener != null);
    imageView.updateState(st.imageState);
    textView.updateState(st.textState);
    titleView.updateState(st.titleState);
  }

  /**
   * Clears state and the text children's bound states. The image handles its own unbinding.
   */
  @Override public void onUnbind() {
    state = null;
    imageView.onUnbind();
    textView.state = null;
    titleView.state = null;
  }

  public TitleTextOptImageView(Context context,
                               Function1<? super Context, ? extends TitleTextView> title,
                               Function1<? super Context, ? extends AppTextView> text) {
    // The parent gets the TextPanel factory, while the three children below are created here and
    // added with addChild.
    super(context, ContextViewFactory.INSTANCE);
    StaticImageView staticImageView = new StaticImageView(context);
    staticImageView.setId(R.id.titleTextOptImageMV_image);
    // The image is sized 48dp by 48dp here. Its layout params below only wrap content and anchor
    // it to the parent's left, top and bottom, which centers it vertically.
    staticImageView.setSize(AppUtils.dpToPxInt(48), AppUtils.dpToPxInt(48));
    imageView = staticImageView;

    TitleTextView titleTextView = title.invoke(context);
    titleTextView.setId(R.id.titleTextOptImageMV_title);
    titleView = titleTextView;

    AppTextView appTextView = text.invoke(context);
    appTextView.setId(R.id.titleTextOptImageMV_text);
    textView = appTextView;

    setId(R.id.titleTextOptImageMV);
    Spacing spacingHorizontal = Spacing.x16;
    applyHorizontalVertical(spacingHorizontal, Spacing.x12);

    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT);
    params.leftToLeft = 0;
    params.topToTop = 0;
    params.bottomToBottom = 0;
    addChild(staticImageView, params);

    // Title and text have width 0, so each fills the space from the image's right edge, plus
    // Spacing.x16, to the parent's right.
    ConstraintLayout.LayoutParams titleParams =
        new ConstraintLayout.LayoutParams(0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT);
    titleParams.leftToRight = staticImageView.getViewId();
    titleParams.leftMargin = spacingHorizontal.getValue();
    titleParams.rightToRight = 0;
    titleParams.topToTop = 0;
    // This line reads textView's id, so textView must already be assigned. The title's bottom
    // linked to the text's top, and the text's top linked to the title's bottom, form a vertical
    // chain. Chain style 0 is spread, which shares the leftover height around the two views.
    titleParams.bottomToTop = textView.getViewId();
    titleParams.verticalChainStyle = 0;
    addChild(titleTextView, titleParams);

    ConstraintLayout.LayoutParams textParams =
        new ConstraintLayout.LayoutParams(0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT);
    textParams.leftToRight = staticImageView.getViewId();
    textParams.leftMargin = spacingHorizontal.getValue();
    textParams.rightToRight = 0;
    textParams.topToBottom = titleView.getViewId();
    textParams.bottomToBottom = 0;
    addChild(appTextView, textParams);
  }
}
