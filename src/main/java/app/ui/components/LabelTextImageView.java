/*
 * Provides a base container that shows a label, a rich text body and, optionally, an image, each
 * driven by its own part of LabelTextImageState. The label and text views are built in the
 * constructor. The image view is created lazily through ImageViewProvider. applyState and
 * resetState touch it only when the fullWidth flag of LabelTextImageItemView is set, so state
 * updates alone don't build it while that flag is clear. LabelTextImageState holds the three child
 * states and mutable property references over the label text, the rich text and the image.
 */
package app.ui.components;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.image3.ImageSize;
import app.ui.card.PaddedFrameView;
import kotlin.LazyKt;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.AppImageView;
import app.ui.components3.RichTextView;

import com.rensavan.smartsari.R;

public abstract class LabelTextImageView<S extends LabelTextImageView.LabelTextImageState> extends StatefulContainerComponent {
    /**
     * Holds the ImageViewProvider until getImageView first asks for the value; from then on the
     * same AppImageView is returned.
     */
    public final Lazy lazyImageView;
    public final CaptionOrBody16Text labelView;
    public final RichTextView textView;

    public final AppImageView getImageView() {
        return (AppImageView) this.lazyImageView.getValue();
    }

    @Override
    public void applyState(Object obj) {
        LabelTextImageState state = (LabelTextImageState) obj;
        this.labelView.updateState(state.labelState);
        this.textView.updateState(state.textState);
        if (((LabelTextImageItemView) this).fullWidth) {
            getImageView().updateState(state.imageState);
        }
    }

    @Override
    public void resetState() {
        this.state = null;
        // The label and the text are cleared in different ways: labelView just has its state
        // nulled, while textView is emptied through clearText.
        this.labelView.state = null;
        this.textView.clearText();
        if (((LabelTextImageItemView) this).fullWidth) {
            getImageView().resetState();
        }
    }

    public static class LabelTextImageState {
        public final AppTextView.AppTextViewState labelState;
        public final KMutableProperty0 labelTextProperty;
        public final AppImageView.ImageViewState imageState;
        public final RichTextView.RichTextViewState textState;
        public final KMutableProperty0 richTextProperty;
        /** The same properties under the names some call sites use, and the image property. */
        public final KMutableProperty0 labelText;
        public final KMutableProperty0 richText;
        public final KMutableProperty0 imageProperty;
        public final KMutableProperty0 image;

        public LabelTextImageState() {
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            // The defaults set here mean every subclass starts with AppColors.P labels and
            // AppColors.T body text in body14.
            appTextViewState.textColor = AppColors.P;
            this.labelState = appTextViewState;
            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            richTextViewState.textColor = AppColors.T;
            richTextViewState.setTextStyle(TextStyle.body14);
            this.textState = richTextViewState;
            AppImageView.ImageViewState imageViewState = new AppImageView.ImageViewState();
            imageViewState.size = new ImageSize(-2, -2, 0, 0.0f, 12);
            this.imageState = imageViewState;
            this.labelTextProperty = new LabelTextProperty(this.labelState);
            this.richTextProperty = new RichTextProperty(this.textState);
            // These are the same objects as labelTextProperty and richTextProperty, not copies, so
            // a write through either name changes the same state.
            this.labelText = labelTextProperty;
            this.richText = richTextProperty;
            // The image reference comes from the ImageAccessor nested in LabelTextImageItemView's
            // state class and wraps imageState; image and imageProperty are one object.
            this.imageProperty = new LabelTextImageItemView.LabelTextImageState.ImageAccessor(this.imageState);
            this.image = imageProperty;
        }
    }

    public LabelTextImageView(Context context) {
        // ContainerFactory makes the PaddedFrameView that holds the children.
        super(context, ContainerFactory.INSTANCE);
        CaptionOrBody16Text captionOrBody16Text = new CaptionOrBody16Text(context, 0);
        captionOrBody16Text.setId(R.id.labelTextImageMV_label);
        this.labelView = captionOrBody16Text;
        RichTextView richTextView = new RichTextView(context);
        richTextView.setId(R.id.labelTextImageMV_text);
        this.textView = richTextView;
        // Only the provider is stored here; the AppImageView is built on the first getValue.
        this.lazyImageView = LazyKt.lazy(new ImageViewProvider(context));
    }

    // Reference to the ViewContainer constructor, used to build the container view.
    public static final class ContainerFactory extends FunctionReferenceImpl implements Function1 {
        public static final ContainerFactory INSTANCE = new ContainerFactory();

        public ContainerFactory() {
            super(1, PaddedFrameView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return new PaddedFrameView((Context) obj);
        }
    }
}
