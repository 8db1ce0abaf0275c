/*
 * Shows an image inside a square box sized from a state. createState supplies an ImageState, and
 * applyState sizes the view from its sizeSpec and sizePadding before handing the image to
 * ImageViewLoaderKt.loadImage with the shared SimpleDrawableOptions. clearImage cancels a Lottie
 * animation before dropping the state. imageView and view hold the same AppCompatImageView, which
 * getView also returns. SizeProvider and ZeroSizeProvider give a pixel size to other views, such
 * as a label's left icon.
 */
package app.imageview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image3.ImageViewLoaderKt;
import app.image3.SimpleDrawableOptions;
import app.lottie.source.LottieSource;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.airbnb.lottie.LottieDrawable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class StatefulImageView extends StateComponent {
    public int sizePadding;
    public final AppCompatImageView imageView;
    public final SimpleDrawableOptions imageLoader;
    /** The image view, under the name the icon callers read. */
    public final View view;

    public StatefulImageView(Context context) {
        AppCompatImageView appCompatImageView = new AppCompatImageView(context, null, 0);
        // CENTER_INSIDE scales a larger image down to fit the box but leaves a smaller one at its
        // own size.
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView = appCompatImageView;
        this.view = appCompatImageView;
        this.imageLoader = new SimpleDrawableOptions();
    }

    @Override
    public Object createState() {
        return new ImageState();
    }

    @Override
    public void applyState(Object o) {
        ImageState state = (ImageState) o;
        Intrinsics.checkNotNullParameter(state, "state");

        // the spacing is added on both sides of the padded size
        int height = state.sizeSpec.getValue() + (state.sizeSpec.getValue() + this.sizePadding);

        // Worked example: a sizeSpec of 16 with sizePadding 4 gives 16 + (16 + 4) = 36 pixels for
        // both height and width, so the box is always square.
        int width = state.sizeSpec.getValue() + (state.sizeSpec.getValue() + this.sizePadding);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // With no layout params yet, the view is not sized here and applyHorizontalVertical is
        // skipped; the image load below still runs.
        if (params != null) {
            // Inside a ConstraintLayout the size is pinned through a ConstraintSet: the parent's
            // constraints are cloned, min and max height and width are all set to the computed
            // size, and the set is applied back to the parent.
            if (params instanceof ConstraintLayout.LayoutParams) {

                ViewParent vp = imageView.getParent();
                ConstraintLayout constraintLayout;
                if (vp instanceof ConstraintLayout) {
                    constraintLayout = (ConstraintLayout) vp;
                } else {
                    constraintLayout = null;
                }
                // If the params are ConstraintLayout ones but the parent is not a
                // ConstraintLayout, no size is set at all.
                if (constraintLayout != null) {

                    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet.clone(constraintLayout);


                    constraintSet.constrainMinHeight(imageView.getId(), height);
                    constraintSet.constrainMaxHeight(imageView.getId(), height);
                    constraintSet.constrainMinWidth(imageView.getId(), width);
                    constraintSet.constrainMaxWidth(imageView.getId(), width);
                    constraintSet.applyTo(constraintLayout);

                    constraintLayout.setConstraintSet(null);
                    constraintLayout.requestLayout();
                }
            } else {
                params.height = height;
                params.width = width;
            }
            this.applyHorizontalVertical(state.sizeSpec, state.sizeSpec);
        }
        // Callers that write the image under icon: it stands for imageData, as in IconView.
        if (state.icon != null) {
            // icon is copied over imageData but not cleared, so it keeps winning on every later
            // applyState until a caller sets it to null.
            state.imageData = state.icon;
        }
        // Runs on every applyState, whether or not a size was set, and also when imageData is
        // null.
        ImageViewLoaderKt.loadImage(this.imageView, state.imageData, this.imageLoader);
    }

    public void clearImage() {
        // Applied through consumeState to the current state before that state is dropped. If the
        // image is a Lottie source, it builds a LottieDrawable from the source with the view's
        // context and cancels that drawable's animation.
        final class ClearImageAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                StatefulImageView.ImageState state = (StatefulImageView.ImageState) o;
                Intrinsics.checkNotNullParameter(state, "$this$state");
                ImageSource imageSource = state.imageData;
                LottieSource lottieSource;
                if (imageSource != null) {
                    lottieSource = imageSource.getLottieImage();
                } else {
                    lottieSource = null;
                }
                if (lottieSource != null) {
                    Context context = StatefulImageView.this.imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getView().context");
                    LottieDrawable lottieDrawable = lottieSource.createLottieDrawable(context);
                    lottieDrawable.cancelAnimation();
                }
                return Unit.INSTANCE;
            }

            public ClearImageAction() {
                super(1);
            }
        }
        this.consumeState(new ClearImageAction());
        // Nulled only after consumeState, so the action still sees the old state.
        this.state = null;
    }

    @Override
    public View getView() {
        return this.imageView;
    }

    public static final class ZeroSizeProvider implements SizeProvider {

        @Override
        public int getSize() {
            return 0;
        }
    }

    public static interface SizeProvider {
        int getSize();
    }

    public static class ImageState {
        public ImageSource imageData;
        /** The name many callers write the image under; applyState moves it to imageData. */
        public ImageSource icon;

        /**
         * Starts at Spacing.x0; setSizeSpec rejects null through Intrinsics.
         */
        public Spacing sizeSpec = Spacing.x0;

        public final void setSizeSpec(Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            this.sizeSpec = spacing;
        }
    }
}
