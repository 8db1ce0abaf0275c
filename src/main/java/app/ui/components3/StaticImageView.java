package app.ui.components3;

import android.content.Context;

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
    }

    public static final class StaticImageViewState extends app.imageview.StaticImageView.StaticImageState {
        /** The name some call sites write the image under; applyState moves it to request. */
        public ImageSource image;
    }

    @Override
    public void applyState(ImageViewHolder.ImageState state) {
        if (state instanceof StaticImageViewState && ((StaticImageViewState) state).image != null) {
            state.setRequest(((StaticImageViewState) state).image);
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
