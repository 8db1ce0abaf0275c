package app.ui.components3;

import android.content.Context;
import android.view.View;

import app.exception.SourcedException;
import app.image3.ImageCorners;
import app.image3.ImageOptions;
import app.image3.ImageSize;
import app.imageview.ImageViewHolder;
import app.theme.ThemeState;
import app.ui.util.ErrorHandler;
import app.util.AppUtils;
import image.model.ImageSource;

import com.rensavan.smartsari.R;

public final class AppImageView extends ImageViewHolder {
    public AppImageView(Context context) {
        super(context);
        imageView.setId(R.id.imageAV);
        // The tag goes on the inner image view, not on this holder.
        AppUtils.setViewTag(imageView, "image");
        this.view = getView();
    }

    public static final class ImageViewState extends ImageViewHolder.ImageState {
        /** The name some call sites write the image under; applyState moves it to request. */
        public ImageSource image;
        /** The name some call sites write the size under; applyState moves it to imageSize. */
        public ImageSize size;
        /** Other names call sites use for request, placeholder and imageCorners; applyState moves them. */
        public ImageSource source;
        public ImageOptions imageOptions;
        public ImageCorners borderRadius;

        /** The name some call sites set the corners by (borderRadius; applyState moves it). */
        public final void setCorners(ImageCorners corners) {
            this.borderRadius = corners;
        }
    }

    /** The image view itself, under the name some call sites read it by. */
    public final View view;

    public final void bindState(ImageViewHolder.ImageState state) {
        updateState(state);
    }

    /** Drops the state, so the next bind starts from a fresh one. */
    public final void resetImage() {
        resetState();
    }

    @Override
    public void applyState(ImageViewHolder.ImageState state) {
        if (state instanceof ImageViewState && ((ImageViewState) state).image != null) {
            state.request = ((ImageViewState) state).image;
        }
        if (state instanceof ImageViewState && ((ImageViewState) state).size != null) {
            state.setImageSize(((ImageViewState) state).size);
        }
        if (state instanceof ImageViewState && ((ImageViewState) state).source != null) {
            state.request = ((ImageViewState) state).source;
        }
        if (state instanceof ImageViewState && ((ImageViewState) state).imageOptions != null) {
            state.placeholder = ((ImageViewState) state).imageOptions;
        }
        if (state instanceof ImageViewState && ((ImageViewState) state).borderRadius != null) {
            state.setImageCorners(((ImageViewState) state).borderRadius);
        }
        super.applyState(state);
    }

    @Override
    public ImageViewHolder.ImageState createState() {
        return new ImageViewState();
    }

    /**
     * Always logs. Throws only when ThemeState.enabled is set; otherwise the caller carries on
     * after logging.
     */
    @Override
    public void reportError(Exception e, String source) {
        ErrorHandler.ErrorLogger.logError(e, source);
        if (ThemeState.enabled) {
            String message = "ImageAV: lateinit propery imageSize not initialized";
            SourcedException customException = new SourcedException(message, null, 2);
            throw customException;
        }
    }
}
