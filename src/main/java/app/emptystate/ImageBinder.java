package app.emptystate;

import android.widget.ImageView;

import app.image3.ImageSize;
import app.imageview.ImageViewHolder;
import app.util.AppUtils;
import gw.LambdaBase;
import image.model.ImageSource;

/**
 * Image binder: shows the state's image in a 64x64 dp box, scaled with FIT_CENTER so its aspect
 * ratio is kept.
 */
public final class ImageBinder extends LambdaBase implements fw.l_2 {
    public final EmptyStateView2.ViewState $state;

    public ImageBinder(EmptyStateView2.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        ImageViewHolder.ImageState imageState2 = (ImageViewHolder.ImageState) o;
        fs.b_2.H0(imageState2, "$this$bind");
        ImageSource imageSource = this.$state.image;
        if (imageSource != null) {
            imageState2.request = imageSource;
            imageState2.setImageSize(new ImageSize(AppUtils.dpToPxInt(64), AppUtils.dpToPxInt(64), 0, 0.0f, 12));
            imageState2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return uv.l_2.a;
        }
        // Only a null image gets here; throw null ends the bind.
        fs.b_2.D3("image");
        throw null;
    }
}
