package app.ui.components3;

import android.content.Context;

import app.imageview.ImageViewHolder;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class StaticImageView extends app.imageview.StaticImageView {
    public StaticImageView(Context context) {
        super(context);
        imageView.setId(R.id.staticImageAV);
        // Tag on the inner image view, not on this holder.
        AppUtils.setViewTag(imageView, "image");
    }

    public static final class StaticImageViewState extends app.imageview.StaticImageView.StaticImageState {
    }


    /**
     * Returns the same state type as createState; keep the two in step.
     */
    @Override
    public ImageViewHolder.ImageState createState() {
        return new StaticImageViewState();
    }
}
