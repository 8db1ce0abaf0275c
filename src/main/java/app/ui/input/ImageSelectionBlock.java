/*
 * A selection block that shows an image above its label. The constructor turns the padded box
 * vertical and adds the image view. bind applies the base block's state first, then the image
 * state sized from the enum, then picks the label's height from the block's own height. Both state
 * factories return ImageSelectionState, which bind and applyState cast to, so any other state type
 * fails with a ClassCastException.
 */
package app.ui.input;

import android.content.Context;
import android.widget.LinearLayout;

import app.image3.ImageCorners;
import app.imageview.ImageViewHolder;
import app.theme.RadiusDimens;
import app.ui.card.PaddedBoxView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppImageView;
import app.ui.components3.TitleTextView;

import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ImageSelectionBlock extends SelectionBlock {

    public final AppImageView image;

    public ImageSelectionBlock(Context context, Function1 AV) {
        super(context, AV);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(AV, "TitleAV");
        AppImageView imageView = new AppImageView(context);
        BaseComponent.setMarginsDefault(imageView, null, null, null, Spacing.x8, 7, null);
        this.image = imageView;
        // Replaces the id that the SelectionBlock constructor set.
        setId(R.id.selectionBlockWithImageMV);
        ((PaddedBoxView) container).view.setOrientation(LinearLayout.VERTICAL);
        StatefulContainerComponent.addComponent$default(this, imageView, 0, null, 4, null);
    }

    @Override
    public Object createState() {
        return new ImageSelectionState();
    }

    @Override
    public SelectionBlockState newState() {
        return new ImageSelectionState();
    }

    public void bind(ImageSelectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        super.bind(state);
        AppImageView imageView = this.image;
        // Resets the image to fully opaque on every bind, whatever alpha it had before.
        imageView.view.setAlpha(1f);
        ImageViewHolder.ImageState imageViewState = state.imageState;
        // Converted on each bind, so a size changed on a bound state shows on the next bind; x48
        // gives Spacing.x48's value for both width and height.
        imageViewState.imageSize = state.size.toSpec();
        imageView.setState(imageViewState);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A block with a fixed positive height lets
        // the label fill it, and a wrapping or matching block lets the label wrap.
        int height = getLayoutParams().height > 0 ? -1 : -2;
        // Resized only when the height differs, which avoids a relayout on rebinds with the same
        // height.
        if (height != content.getLayoutParams().height) {
            BaseComponent.setSizeDefault(content, null, height, 1, null);
        }
    }

    @Override
    public void applyState(Object state) {
        bind((ImageSelectionState) state);
    }

    @Override
    public void bind(SelectionBlockState state) {
        bind((ImageSelectionState) state);
    }

    public static final class ImageSelectionState extends SelectionBlockState {

        public final AppImageView.ImageViewState imageState;
        /** The same objects under the names some call sites use. */
        public final TitleTextView.TitleTextViewState label;
        public final AppImageView.ImageViewState image;

        public ImageSize size;

        /**
         * Images default to x48 squares cropped to fill, with radius4 on all four corners.
         */
        public ImageSelectionState() {
            AppImageView.ImageViewState imViewState = new AppImageView.ImageViewState();
            int radius = (int) RadiusDimens.radius4;
            imViewState.borderRadius = new ImageCorners(radius, radius, radius, radius);
            imViewState.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            this.imageState = imViewState;
            this.label = options;
            this.image = imViewState;
            this.name = "selectionBlockWithImageMV";
            this.size = ImageSize.x48;
        }
    }

    public enum ImageSize {
        x48(Spacing.x48.getValue()),
        x24(Spacing.x24.getValue());

        private final int dimension;

        ImageSize(int dimension) {
            this.dimension = dimension;
        }

        /**
         * Builds a square spec from the single dimension; for x24, Spacing.x24's value is used for
         * both sides.
         */
        public final app.image3.ImageSize toSpec() {
            return new app.image3.ImageSize(this.dimension, this.dimension, 0, 0.0f, 12);
        }
    }
}
