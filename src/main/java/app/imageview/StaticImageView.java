/*
 * An ImageViewHolder with a fixed view id whose state rejects dynamic sizing. createState returns
 * a StaticImageState, whose setImageSize always throws, and applySize is overridden to do nothing
 * with the state.
 */
package app.imageview;

import android.content.Context;

import app.image3.ImageSize;
import com.rensavan.smartsari.R;

public class StaticImageView extends ImageViewHolder {

    public StaticImageView(Context context) {
        super(context);
        this.imageView.setId(R.id.staticImageBaseAV);
    }


    @Override
    public void applySize(ImageViewHolder.ImageState state) {

    }

    public static class StaticImageState extends ImageViewHolder.ImageState {

        @Override
        public ImageSize getImageSize() {
            return super.getImageSize();
        }

        @Override
        public void setImageSize(ImageSize imageSize) {
            // Any call throws IllegalStateException, while getImageSize still returns the base
            // value.
            throw new IllegalStateException("Does not support dynamic image, use setParams to set fixed image size.");
        }
    }

    public ImageViewHolder.ImageState createState() {
        return new StaticImageState();
    }
}
