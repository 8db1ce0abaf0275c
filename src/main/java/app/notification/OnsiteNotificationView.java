/*
 * Renders one on-site notification row inside a padded container. An icon, a category line and a
 * date sit on top, with a title and a description below, all positioned by ConstraintLayout
 * constraints. The view is driven by OnsiteNotificationState: applyState passes it to render,
 * which picks a highlighted or normal background, pushes each nested text and image state into its
 * child view, and rebinds the click handler. resetState clears those child states again. The
 * state's property objects let callers read and write the icon and text fields of the nested
 * states.
 */
package app.notification;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.ComponentViewUtils;
import image.model.ImageSource;
import app.imageview.StatefulImageView;
import app.ui.card.PaddedFrameView;
import app.provider.NavControllerHelper;
import app.support.StringBuilderFormat;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.MinorIconView;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

import kotlin.reflect.KMutableProperty0;

import kotlin.Lazy;
import kotlin.Unit;
import android.view.Gravity;
import android.view.ViewGroup;

public final class OnsiteNotificationView extends StatefulContainerComponent<OnsiteNotificationView.OnsiteNotificationState, app.ui.component.ContainerComponent> {
  public final AppTextView categoryView;
  public final AppTextView dateView;
  public final MinorIconView icon;
  public final AppTextView titleView;
  public final AppTextView descriptionView;
  /**
   * Held as a Lazy so the drawable is only built when a render first asks for it and is then
   * reused, so toggling isHighlighted swaps between two existing drawables.
   */
  public final Lazy<GradientDrawable> selectedBackground = NavControllerHelper.lazy(() -> {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(AppColors.highlightColor);
    return drawable;
  });
  public final Lazy<GradientDrawable> defaultBackground = NavControllerHelper.lazy(() -> {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(AppColors.surfaceColor);
    return drawable;
  });
  public OnsiteNotificationView(Context context) {
    // The parent constructor receives ContainerFactory.INSTANCE to build the container view, and
    // it runs before any child view below exists.
    super(context, ContainerFactory.INSTANCE);
    Intrinsics.checkNotNullParameter(context, "context");

    // Each child gets its id before the layout params below reference it through getId(); without
    // this the constraints would point at View.NO_ID.
    this.icon = new MinorIconView(context);
    this.icon.setId(R.id.notification_OnsiteNotificationMV_icon);
    this.categoryView = new AppTextView(context, TextStyle.caption12);
    this.categoryView.setId(R.id.notification_OnsiteNotificationMV_titleCategory);
    this.dateView = new AppTextView(context, TextStyle.caption12);
    this.dateView.setId(R.id.notification_OnsiteNotificationMV_date);
    this.titleView = new AppTextView(context, TextStyle.body14Bold);
    this.titleView.setId(R.id.notification_OnsiteNotificationMV_title);
    this.descriptionView = new AppTextView(context, TextStyle.body14);
    this.descriptionView.setId(R.id.notification_OnsiteNotificationMV_description);

    setId(R.id.notification_OnsiteNotificationMV);
    Spacing spacing = Spacing.x16;
    // Spacing.x16 is passed for both the horizontal and the vertical argument.
    applyHorizontalVertical(spacing, spacing);

    // The icon is pinned to the parent's top-left corner, with its right side tied to the
    // category's left and its bottom above the title, 12 spacing units up.
    ConstraintLayout.LayoutParams iconLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    iconLp.leftToLeft = 0;
    iconLp.topToTop = 0;
    iconLp.rightToLeft = categoryView.getId();
    iconLp.bottomToTop = titleView.getId();
    iconLp.bottomMargin = Spacing.x12.getValue();
    addComponent(this, icon, 0, iconLp, 2, null);

    // A height of 0 is a match-constraint: the category stretches from the parent's top to just
    // above the title, and its CENTER_VERTICAL gravity centres the text in that band.
    ConstraintLayout.LayoutParams categoryLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    categoryLp.leftToRight = icon.getId();
    categoryLp.topToTop = 0;
    categoryLp.leftMargin = Spacing.x8.getValue();
    categoryLp.bottomToTop = titleView.getId();
    categoryLp.bottomMargin = Spacing.x12.getValue();
    addComponent(this, categoryView, 0, categoryLp, 2, null);

    // The date is pinned to the parent's right edge and shares the category's band above the
    // title.
    ConstraintLayout.LayoutParams dateLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    dateLp.rightToRight = 0;
    dateLp.topToTop = 0;
    dateLp.leftMargin = Spacing.x8.getValue();
    dateLp.bottomToTop = titleView.getId();
    dateLp.bottomMargin = Spacing.x12.getValue();
    addComponent(this, dateView, 0, dateLp, 2, null);

    // The title spans the full width between the icon and the description, and the description
    // closes the vertical chain at the parent's bottom with 8 spacing units above it.
    ConstraintLayout.LayoutParams titleLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleLp.topToBottom = icon.getId();
    titleLp.leftToLeft = 0;
    titleLp.bottomToTop = descriptionView.getId();
    addComponent(this, titleView, 0, titleLp, 2, null);

    ConstraintLayout.LayoutParams descriptionLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    descriptionLp.topToBottom = titleView.getId();
    descriptionLp.leftToLeft = 0;
    descriptionLp.bottomToBottom = 0;
    descriptionLp.topMargin = Spacing.x8.getValue();
    addComponent(this, descriptionView, 0, descriptionLp, 2, null);
  }

  @Override
  public void applyState(OnsiteNotificationState state) {
    render(state);
  }

  public void render(OnsiteNotificationState state) {
    Intrinsics.checkNotNullParameter(state, "state");

    // The highlighted state uses the highlight-colour drawable and every other state uses the
    // surface-colour one.
    setBackground(state.isHighlighted ? selectedBackground.getValue() : defaultBackground.getValue());

    icon.setState(state.iconState);
    categoryView.setState(state.categoryStyle);
    dateView.setState(state.dateStyle);
    titleView.setState(state.titleStyle);
    descriptionView.setState(state.descriptionStyle);

    // The lambda captures this state object and reads onClickListener at click time. A null
    // listener makes the click a no-op, and Unit is returned because Function1 requires a value.
    setOnClick((Function1<View, Unit>) it -> {
      Intrinsics.checkNotNullParameter(it, "view");
      Function1<? super View, Unit> function1 = state.onClickListener;
      if (function1 != null) {
        function1.invoke(it);
      }

      return Unit.INSTANCE;
    });

    // The row is focusable only while a click listener is set, so a row that cannot be clicked is
    // skipped by focus.
    ComponentViewUtils.setComponentFocusable(this, state.onClickListener != null);
  }
  @Override
  public OnsiteNotificationState createState() {
    return new OnsiteNotificationState();
  }

  @Override
  public void resetState() {
    // Drops the child text states and this view's own state; the icon clears itself through its
    // own reset.
    icon.reset();
    categoryView.state = null;
    dateView.state = null;
    titleView.state = null;
    descriptionView.state = null;
    state = null;
  }

  /**
   * A function-reference object passed to the parent constructor as the container builder; its
   * reference metadata names the PaddedFrameView constructor taking a Context.
   */
  public static final class ContainerFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContainerFactory INSTANCE = new ContainerFactory();

    public ContainerFactory() {
      super(1, PaddedFrameView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
      // The cast makes any argument that is not a Context throw ClassCastException.
      Context context = (Context) o;
      return StringBuilderFormat.newContainerView(context, "p0", context);
    }
  }

  /**
   * Mutable description of one row. By default the row is not highlighted and has no click
   * listener, so it renders with the surface background and is not focusable.
   */
  public static final class OnsiteNotificationState {
    public Function1<? super View, Unit> onClickListener;
    public final StatefulImageView.ImageState iconState = new StatefulImageView.ImageState();
    public final AppTextView.AppTextViewState categoryStyle = new AppTextView.AppTextViewState();
    public final AppTextView.AppTextViewState dateStyle = new AppTextView.AppTextViewState();
    public final AppTextView.AppTextViewState titleStyle = new AppTextView.AppTextViewState();
    public final AppTextView.AppTextViewState descriptionStyle = new AppTextView.AppTextViewState();
    public boolean isHighlighted;
    /**
     * Field initializers run in textual order, so the nested states above already exist when these
     * property objects are bound to them.
     */
    public final KMutableProperty0 iconProperty = new IconProperty(this.iconState);
    public final KMutableProperty0 categoryTextProperty = new CategoryTextProperty(this.categoryStyle);
    public final KMutableProperty0 dateTextProperty = new DateTextProperty(this.dateStyle);
    public final KMutableProperty0 titleTextProperty = new TitleTextProperty(this.titleStyle);
    public final KMutableProperty0 descriptionTextProperty = new DescriptionTextProperty(this.descriptionStyle);

    public OnsiteNotificationState() {
      this.onClickListener = null;

      // Category and date default to one centred line in secondary colour; the title and
      // description allow up to two lines each.
      this.categoryStyle.textColor = AppColors.secondaryTextColor;
      this.categoryStyle.gravity = Gravity.CENTER_VERTICAL;
      this.categoryStyle.maxLines = 1;

      this.dateStyle.textColor = AppColors.secondaryTextColor;
      this.dateStyle.gravity = Gravity.CENTER_VERTICAL;
      this.dateStyle.maxLines = 1;

      this.titleStyle.textColor = AppColors.primaryTextColor;
      this.titleStyle.maxLines = 2;

      this.descriptionStyle.textColor = AppColors.secondaryTextColor;
      this.descriptionStyle.maxLines = 2;
    }

    /**
     * Reads and writes the icon field of the ImageState it was bound to; set casts the value, so a
     * value that is not an ImageSource throws ClassCastException.
     */
    public static final class IconProperty extends MutablePropertyReference0Impl {
      public IconProperty(Object receiver) {
        super(receiver, StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
      }

      @Override
      public void set(Object value) {
        ((StatefulImageView.ImageState) this.receiver).icon = (ImageSource) value;
      }

      @Override
      public Object get() {
        return ((StatefulImageView.ImageState) this.receiver).icon;
      }
    }

    /**
     * Reads and writes the text field of the AppTextViewState it was given; set casts to String,
     * so any other type throws ClassCastException. The date, title and description classes below
     * behave the same way.
     */
    public static final class CategoryTextProperty extends MutablePropertyReference0Impl {
      public CategoryTextProperty(Object receiver) {
        super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
      }

      @Override
      public void set(Object value) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
      }

      @Override
      public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
      }
    }

    /**
     * Bound to dateStyle by OnsiteNotificationState.
     */
    public static final class DateTextProperty extends MutablePropertyReference0Impl {
      public DateTextProperty(Object receiver) {
        super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
      }

      @Override
      public void set(Object value) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
      }

      @Override
      public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
      }
    }

    /**
     * Bound to titleStyle by OnsiteNotificationState.
     */
    public static final class TitleTextProperty extends MutablePropertyReference0Impl {
      public TitleTextProperty(Object receiver) {
        super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
      }

      @Override
      public void set(Object value) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
      }

      @Override
      public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
      }
    }

    /**
     * Bound to descriptionStyle by OnsiteNotificationState.
     */
    public static final class DescriptionTextProperty extends MutablePropertyReference0Impl {
      public DescriptionTextProperty(Object receiver) {
        super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
      }

      @Override
      public void set(Object value) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
      }

      @Override
      public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
      }
    }
  }
}
