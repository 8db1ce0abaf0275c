/*
 * Shows a vertical, centred tile with an image above a two-line caption, drawn inside a gray
 * border. Callers fill a ProductBlockState through its property accessors and set an optional
 * onClick. applyState copies the image and title models into the child views and picks the
 * clickable or the plain border depending on whether onClick is set. It also installs a
 * StateClickHandler that reads onClick from the state only when a click happens. resetState clears
 * the image and drops the stored title and container state.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.cards.ActionPanel;
import extensions.ViewExtensions;
import image.model.ImageSource;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.util.AppUtils;
import app.ui.components3.AppTextView;
import app.ui.components3.AppImageView;
import app.ui.components3.StaticImageView;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class ProductBlockView extends StatefulContainerComponent {

    /**
     * The image and title live in the models; accessors read and write single model fields, and
     * the view shows changes on the next applyState.
     */
    public static final class ProductBlockState {
        public final KMutableProperty0 textProperty;
        public final KMutableProperty0 imageProperty;
        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 image;
        /**
         * text and textProperty are two separate accessor objects bound to the same titleModel, so
         * a write through one is seen through the other. image and imageProperty are one shared
         * object.
         */
        public final KMutableProperty0 text;

        /**
         * Left non-final, so reassigning it replaces the model the text accessors were bound to,
         * and those accessors keep editing the old model.
         */
        public AppTextView.AppTextViewState titleModel;
        public final AppImageView.ImageViewState imageModel;

        /**
         * When null the tile gets the plain border and clicks do nothing; when set, the tile gets
         * the clickable border and each click calls it.
         */
        public Function0<Unit> onClick;

        public ProductBlockState() {
            this.imageModel = new AppImageView.ImageViewState();
            this.imageModel.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
            titleState.textColor = AppColors.captionTextColor;
            // Setting minLines and maxLines both to 2 keeps every caption exactly two lines tall,
            // so tiles with short and long titles line up.
            titleState.maxLines = 2;
            titleState.minLines = 2;
            titleState.gravity = Gravity.CENTER;
            this.titleModel = titleState;
            this.imageProperty = new ImageStateAccessor(imageModel);
            this.image = imageProperty;
            this.text = new TextStateAccessor(titleModel);
            this.textProperty = new TextStateAccessor(titleModel);
        }

        /**
         * set casts the value to ImageSource. Any other type throws ClassCastException, and null
         * is stored as is.
         */
        public static final class ImageStateAccessor extends MutablePropertyReference0Impl {
            public ImageStateAccessor(Object target) {
                super(target, AppImageView.ImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageSource;", 0);
            }

            @Override
            public Object get() {
                return ((AppImageView.ImageViewState) receiver).image;
            }

            @Override
            public void set(Object value) {
                ((AppImageView.ImageViewState) receiver).image = (ImageSource) value;
            }
        }

        public static final class TextStateAccessor extends MutablePropertyReference0Impl {
            public TextStateAccessor(Object target) {
                super(target, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) receiver).text = (String) value;
            }
        }
    }

    /**
     * Passed to the superclass constructor as a factory that builds an ActionPanel from a Context.
     */
    public static final class ProductBlockViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final ProductBlockView.ProductBlockViewFactory INSTANCE = new ProductBlockView.ProductBlockViewFactory();

        public ProductBlockViewFactory() {
            super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            return new ActionPanel((Context) value);
        }
    }

    @Override
    public Object createState() {
        return new ProductBlockState();
    }

    /**
     * Both drawables are loaded once per view in the constructor and swapped by applyState without
     * being reloaded.
     */
    public final Drawable borderDrawable;
    public final Drawable clickableBorderDrawable;
    public final StaticImageView image;
    public final AppTextView title;

    /**
     * Computed once when the class loads: 36 dp for the image height and 72 dp for its width, both
     * as whole pixels.
     */
    public static final int IMAGE_HEIGHT = AppUtils.dpToPxInt(36);
    public static final int IMAGE_SIZE = AppUtils.dpToPxInt(72);

    @Override
    public void applyState(Object state) {
        ProductBlockState productBlockState = (ProductBlockState) state;
        Intrinsics.checkNotNullParameter(productBlockState, "state");
        this.image.updateState(productBlockState.imageModel);
        this.title.updateState(productBlockState.titleModel);
        // This is re-decided on every apply: a state with onClick gets the clickable border, and a
        // later state with none goes back to the plain one.
        this.setComponentBackground(productBlockState.onClick == null ? this.borderDrawable : this.clickableBorderDrawable);
        // A new handler is installed each time and holds this state, so a later change to
        // state.onClick takes effect on the next click without another applyState.
        this.setOnClick(new StateClickHandler(productBlockState));
    }

    @Override
    public void resetState() {
        // The image gets a full resetState, while the title only has its stored state reference
        // dropped.
        this.image.resetState();
        this.title.state = null;
        this.state = null;
    }

    public ProductBlockView(Context context) {
        super(context, ProductBlockView.ProductBlockViewFactory.INSTANCE);
        StaticImageView imageView = new StaticImageView(context);
        imageView.setId(R.id.iconProductBlockMV_image);
        // The arguments follow the width, height order of setSize below, so the image area is 72
        // dp wide and 36 dp tall.
        imageView.setSize(IMAGE_SIZE, IMAGE_HEIGHT);
        this.image = imageView;

        AppTextView titleView = new AppTextView(context, TextStyle.caption12Medium);
        titleView.setId(R.id.iconProductBlockMV_title);
        BaseComponent.setMargins(titleView, null, Spacing.x8, null, null, 13, null);
        this.title = titleView;

        Object ignored = null;
        this.borderDrawable = ContextCompat.getDrawable(context, R.drawable.bg_border_gray);
        this.clickableBorderDrawable = ContextCompat.getDrawable(context, R.drawable.bg_border_gray_clickable);

        setId(R.id.iconProductBlockMV);
        // The plain border is set here so the tile has a border before any state is applied.
        this.setComponentBackground(this.borderDrawable);
        this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.applyHorizontalVertical(Spacing.x8, Spacing.x8);
        // A vertical orientation with centred gravity stacks the image over the title and centres
        // both across the tile's width.
        ViewExtensions.setOrientation(this, LinearLayout.VERTICAL);
        ViewExtensions.setGravity(this, Gravity.CENTER);

        StatefulContainerComponent.addComponent$default(this, this.image, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.title, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }
}
