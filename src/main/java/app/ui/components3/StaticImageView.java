package app.ui.components3;

import android.content.Context;
import android.view.View;

import app.image3.ImageCorners;
import app.imageview.ImageViewHolder;
import app.util.AppUtils;
import image.model.ImageSource;

import com.rensavan.smartsari.R;

public final class StaticImageView extends app.imageview.StaticImageView {
    public StaticImageView(Context context) {
        super(context);
        imageView.setId(R.id.staticImageAV);
        // Tag on the inner image view, not on this holder.
        AppUtils.setViewTag(imageView, "image");
        this.view = getView();
    }

    /** The image view, under the name some call sites read it by. */
    public final View view;

    public static class StaticImageViewState extends app.imageview.StaticImageView.StaticImageState {
        /** The name some call sites write the image under; applyState moves it to request. */
        public ImageSource image;
        /** Other names some call sites write the image under; applyState moves them to request. */
        public ImageSource source;
        public ImageSource icon;

        public final void set(ImageSource image) {
            this.request = image;
        }

        public final void setCorners(ImageCorners corners) {
            setImageCorners(corners);
        }

        /** Sets scaleType, as the bills product card calls it. */
        public final void scaleType(android.widget.ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }
    }

    /** The name some call sites use for StaticImageViewState. */
    public static class State extends StaticImageViewState {
    }

    /** Drops the state, as the unbind step of a recycled row. */
    public void onUnbind() {
        resetState();
    }

    public void unbind() {
        resetState();
    }

    @Override
    public void applyState(ImageViewHolder.ImageState state) {
        if (state instanceof StaticImageViewState && ((StaticImageViewState) state).image != null) {
            state.request = ((StaticImageViewState) state).image;
        }
        if (state instanceof StaticImageViewState && ((StaticImageViewState) state).source != null) {
            state.request = ((StaticImageViewState) state).source;
        }
        if (state instanceof StaticImageViewState && ((StaticImageViewState) state).icon != null) {
            state.request = ((StaticImageViewState) state).icon;
        }
        super.applyState(state);
    }


    /**
     * Returns the same state type as createState; keep the two in step.
     */
    @Override
    public ImageViewHolder.ImageState createState() {
        return new StaticImageViewState();
    }
}
