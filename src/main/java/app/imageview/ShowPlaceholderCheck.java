/*
 * Writes into the caller's BooleanRef whether the holder should show its drawable placeholder. The
 * answer is true only for a DrawableOptions placeholder when there is no GIF to play.
 */
package app.imageview;

import app.image3.DrawableOptions;
import app.image3.GifImage;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ShowPlaceholderCheck extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BooleanRef $renderLegacy;

    public ShowPlaceholderCheck(BooleanRef $renderLegacy) {
        super(1);
        this.$renderLegacy = $renderLegacy;
    }

    @Override
    public final Unit invoke(Object o) {

        boolean condition;
        GifImage gifImage;

        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        BooleanRef boolRef = this.$renderLegacy;

        // Any other placeholder type, null included, yields false without looking at the request.
        if (state.placeholder instanceof DrawableOptions) {
            ImageSource imageSource = state.request;
            if (imageSource != null) {
                gifImage = imageSource.getGifImage();
            } else {
                gifImage = null;
            }
            // A missing request counts the same as a request without a GIF, so both leave the flag
            // true.
            if (gifImage == null) {
                condition = true;
            } else {
                condition = false;
            }
        } else {
            condition = false;
        }
        // Always overwritten, so an earlier value never carries over.
        boolRef.element = condition;
        return Unit.INSTANCE;
    }
}
