/*
 * Binds the image of an EmptyStateInSectionView.ViewState into an ImageViewHolder.ImageState: the
 * source becomes the request, with a fixed square size and FIT_CENTER scaling so the whole image
 * fits inside that box.
 */
package app.emptystate;

import android.widget.ImageView;

import app.image3.ImageSize;
import app.imageview.ImageViewHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBinder extends Lambda implements Function1 {
    public final EmptyStateInSectionView.ViewState $state;

    public ImageBinder(EmptyStateInSectionView.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        ImageViewHolder.ImageState imageState2 = (ImageViewHolder.ImageState) o;
        Intrinsics.checkNotNullParameter(imageState2, "$this$bind");
        ImageSource imageSource = this.$state.image;
        // A null image counts as unset: an exception naming image is thrown and nothing is set, so
        // setImage must be called before binding.
        if (imageSource != null) {
            imageState2.request = imageSource;
            // Width and height both come from AppUtils.dpToPxInt(64), so the requested size is
            // always square.
            imageState2.setImageSize(new ImageSize(AppUtils.dpToPxInt(64), AppUtils.dpToPxInt(64), 0, 0.0f, 12));
            imageState2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
    }
}
