/*
 * Builds a header panel in a constraint layout: a title and a phone line stacked on the left, and
 * a fixed square image pinned top-right. Each OtpHeaderViewState carries one sub-state per child.
 * applyState pushes each sub-state into its child, and clearState detaches them again. Property
 * references on the state give get/set access to the title text, phone text and image. The nested
 * factory, handed to the base constructor, builds a TextPanel for a context.
 */
package app.pininput;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.TextPanel;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.StaticImageView;
import app.ui.components3.Title18Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

public final class OtpHeaderView extends StatefulContainerComponent {
    public final TitleTextView titleView;
    public final Title18Text phoneView;
    public final StaticImageView imageView;

    public OtpHeaderView(Context context) {
        super(context, OtpHeaderViewFactory.INSTANCE);

        // One pixel value serves as both width and height of the image below, which keeps it
        // square.
        int imageSize = AppUtils.dpToPxInt(64);

        titleView = new Title18Text(context);
        titleView.setViewId(R.id.otpHeaderMV_title);
        phoneView = new Title18Text(context);
        phoneView.setViewId(R.id.otpHeaderMV_phone);
        imageView = new StaticImageView(context);
        // Each child's id must be set before the constraints below read it through getViewId().
        imageView.setViewId(R.id.otpHeaderMV_img);

        setViewId(R.id.otpHeaderMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);

        // In ConstraintLayout a width of 0 means match-constraint. The title therefore stretches
        // from the parent's left edge to 24 of spacing short of the image's left edge, and wraps
        // its height.
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        titleParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        titleParams.rightToLeft = imageView.getViewId();
        titleParams.rightMargin = Spacing.x24.getValue();
        // The mask marks the arguments that take their default values.
        StatefulContainerComponent.addComponent$default(this, titleView, 0, titleParams, 2, null);

        // The phone line spans the same width as the title and sits 8 below it, so a title that
        // wraps to several lines pushes it down.
        ConstraintLayout.LayoutParams phoneParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        phoneParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        phoneParams.topToBottom = titleView.getViewId();
        phoneParams.rightToLeft = imageView.getViewId();
        phoneParams.rightMargin = Spacing.x24.getValue();
        phoneParams.topMargin = Spacing.x8.getValue();
        StatefulContainerComponent.addComponent$default(this, phoneView, 0, phoneParams, 2, null);

        // The image is anchored to the parent's top-right corner and has no constraint tied to the
        // text children.
        ConstraintLayout.LayoutParams imgParams = new ConstraintLayout.LayoutParams(imageSize, imageSize);
        imgParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        imgParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        StatefulContainerComponent.addComponent$default(this, imageView, 0, imgParams, 2, null);
    }

    @Override
    public Object createState() {
        return new OtpHeaderViewState();
    }

    @Override
    public void applyState(Object stateObj) {
        // The cast throws if any other state type is passed in.
        OtpHeaderViewState state = (OtpHeaderViewState) stateObj;
        Intrinsics.checkNotNullParameter(state, "state");

        titleView.setState(state.titleState);
        phoneView.setState(state.phoneState);
        imageView.setState(state.imageState);
    }

    @Override
    public void clearState() {
        // The container's own state is dropped first. The two text children are detached by
        // nulling boundState directly, while the image goes through its own clearState.
        state = null;

        titleView.boundState = null;
        phoneView.boundState = null;
        imageView.clearState();
    }

    /**
     * Field initializers run before the instance block below, so the sub-states already exist when
     * their maxLines and color are set. Both text lines allow up to 5 lines, and only the phone
     * line gets a separate color.
     */
    public static final class OtpHeaderViewState {
        public final TitleTextView.TitleTextViewState titleState = new TitleTextView.TitleTextViewState();
        public final TitleTextView.TitleTextViewState phoneState = new TitleTextView.TitleTextViewState();
        public final StaticImageView.StaticImageViewState imageState = new StaticImageView.StaticImageViewState();

        public final KMutableProperty0 titleTextBinding = new TitleTextProperty(titleState);
        public final KMutableProperty0 phoneTextBinding = new PhoneTextProperty(phoneState);
        public final KMutableProperty0 imageBinding = new ImageProperty(imageState);
        {
            titleState.maxLines = 5;
            phoneState.maxLines = 5;
            phoneState.textColor = AppColors.phoneTextColor;
        }

        public static final class TitleTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((TitleTextView.TitleTextViewState) this.receiver).text;
            }

            /**
             * This casts to String, so a value of another type throws ClassCastException, while
             * null passes the cast.
             */
            @Override
            public void set(Object o) {
                ((TitleTextView.TitleTextViewState) this.receiver).text = (String) o;
            }

            public TitleTextProperty(Object state) {
                super(state, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class PhoneTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((TitleTextView.TitleTextViewState) this.receiver).text;
            }

            @Override
            public void set(Object o) {
                ((TitleTextView.TitleTextViewState) this.receiver).text = (String) o;
            }

            public PhoneTextProperty(Object state) {
                super(state, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }
        }

        public static final class ImageProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((StaticImageView.StaticImageViewState) this.receiver).image;
            }

            /**
             * This writes the image field of the bound StaticImageViewState. A value that is not
             * an ImageSource fails the cast.
             */
            @Override
            public void set(Object o) {
                ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) o;
            }

            /**
             * The receiver passed here becomes this.receiver, which get and set cast back to
             * StaticImageViewState.
             */
            public ImageProperty(Object state) {
                super(state, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageSource;", 0);
            }
        }
    }

    /**
     * A Function1 from Context to a new TextPanel. Its single INSTANCE is what the OtpHeaderView
     * constructor passes to the base class.
     */
    public static final class OtpHeaderViewFactory extends ViewConstructorReference
            implements Function1<Context, TextPanel> {
        public static final OtpHeaderViewFactory INSTANCE = new OtpHeaderViewFactory();

        @Override
        public TextPanel invoke(Context p1) {
            return new TextPanel(p1);
        }

        public OtpHeaderViewFactory() {
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }
}
