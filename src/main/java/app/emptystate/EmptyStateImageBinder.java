/*
 * Binds the empty-state illustration. It requires state.image, requests it at a fixed 200 by
 * 124.24 dp converted to pixels, and fits it centered.
 */
package app.emptystate;

import android.widget.ImageView;

import app.image3.ImageSize;
import app.imageview.ImageViewHolder;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import kotlin.Unit;

public final class EmptyStateImageBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        ImageViewHolder.ImageState $this$bind = (ImageViewHolder.ImageState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        ImageSource image = state.image;
        // An unset image throws Kotlin's UninitializedPropertyAccessException rather than binding
        // nothing. applyAliases can fill image from substanceContent beforehand.
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }

        $this$bind.request = image;
        int width = AppUtils.dpToPxInt(200);
        int height = AppUtils.dpToPx(124.24F);
        $this$bind.setImageSize(new ImageSize(width, height, 0, 0.0F, 12));

        // FIT_CENTER scales the image to fit inside that fixed box while keeping its proportions.
        $this$bind.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return Unit.INSTANCE;
    }

    public EmptyStateImageBinder(EmptyStateView.EmptyStateState state) {
        super(1);
        this.state = state;
    }

    public final EmptyStateView.EmptyStateState state;
}
