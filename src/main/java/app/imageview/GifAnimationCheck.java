/*
 * Decides whether a holder's GIF should keep animating and writes the answer into the shared
 * BooleanRef that ClearDrawableOnHide reads after its consumeState call.
 */
package app.imageview;

import app.image3.GifImage;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class GifAnimationCheck extends Lambda implements Function1 {
    public final BooleanRef $startGifAnimation;

    public GifAnimationCheck(BooleanRef $startGifAnimation) {
        super(1);
        this.$startGifAnimation = $startGifAnimation;
    }

    @Override
    public final Object invoke(Object o) {
        GifImage gifImage;
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        ImageSource imageData = state.request;
        if (imageData != null) {
            gifImage = imageData.getGifImage();
        } else {
            gifImage = null;
        }

        // With no request or no GIF the flag is left untouched. A play count above 0 counts only
        // once loading has finished, and a count of -1 or lower always counts: 3 while loading
        // gives false, 3 after loading gives true, 0 gives false and -1 gives true.
        if (!(gifImage == null)) {
            this.$startGifAnimation.element = (gifImage.getPlayCount() > 0 && !state.isLoading()) || gifImage.getPlayCount() <= -1;
        }
        return Unit.INSTANCE;
    }
}
