/*
 * Hosts one image and sizes itself from the image's ImageSize. applyState forwards the image
 * options to the inner widget and derives the block's width and height from them. It then applies
 * gravity, the click listener and a test tag. createState returns a State, and the image and
 * imageState fields are aliases of imageOptions.
 */
package app.blocks;

import app.ui.components3.AppImageView;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.exception.SourcedException;
import app.image3.ImageSize;
import app.imagebase.ImageBaseView;
import app.imageview.ImageViewHolder;
import app.navigation.PelbeTecNavigator;
import app.theme.ThemeState;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

public class ImageBlock<S extends ImageBlock.ImageState> extends ImageBaseView<ImageBlock.ImageState> {

    public static class ImageState extends ImageBaseView.Params {
        public String tag = "ImageBlock";
        /** imageOptions under the name the banner binders use; the same object. */
        public final AppImageView.ImageViewState image = imageOptions;
        /** The same object under the name the form builders use. */
        public final AppImageView.ImageViewState imageState = imageOptions;
    }

    /** The state as some builders cast it; the block creates this kind. */
    public static class State extends ImageState {
    }

    @NotNull
    @Override
    public ImageState createState() {
        return new State();
    }

    @Override
    public void applyState(ImageState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        final ImageViewHolder.ImageState image = state.imageOptions;
        imageWidget.updateState(image);

        int viewHeight;

        // With no imageSize, the layout size stays as it was; when ThemeState.enabled is set, an
        // exception is thrown instead.
        if (image.imageSize != null) {
            ImageSize imageSize = image.getImageSize();
            int width;
            // A base-two size wraps the height to its content; any other size uses its own height
            // value.
            if (imageSize.isBaseTwo()) {
                viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                viewHeight = imageSize.height;
            }

            // Only an exact CENTER_HORIZONTAL gravity fills the width. For example, Gravity.CENTER
            // (0x11) is not equal to CENTER_HORIZONTAL (0x01), so it takes imageSize.width.
            if (state.gravity == Gravity.CENTER_HORIZONTAL) {
                width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                width = imageSize.width;
            }
            setSize(width, viewHeight);
        } else if (ThemeState.enabled) {
            throw new SourcedException("ImageAV: lateinit propery imageSize not initialized", null, 2);
        }
        PelbeTecNavigator.applyGravity(this, state.gravity);

        setOnClick(state.clickListener);

        // Set test tag
        AppUtils.setViewTagOf(this, state.tag);
    }

    public ImageBlock(@NotNull Context context) {
        super(context);
        setId(R.id.imageBlockMV);
    }
}
