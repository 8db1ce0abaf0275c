/*
 * Function handed to the left icon's bind call. invoke copies iconLeftImage from the captured
 * ViewState into the icon's ImageState and returns Unit. The image is read at invoke time, not at
 * construction.
 */
package app.tabs.item;

import app.imageview.StatefulImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindIconLeft extends Lambda implements Function1 {
    public final BaseTabItem.ViewState state;

    public BindIconLeft(BaseTabItem.ViewState viewState) {
        super(1);
        this.state = viewState;
    }

    @Override
    public Object invoke(Object imageState) {
        // A receiver of another type throws ClassCastException before the null check.
        StatefulImageView.ImageState imageState2 = (StatefulImageView.ImageState) imageState;
        Intrinsics.checkNotNullParameter(imageState2, "$this$bind");
        imageState2.imageData = this.state.iconLeftImage;
        return Unit.INSTANCE;
    }
}
