package app.tabs.item;

import app.imageview.StatefulImageView;

import checks.Intrinsics;

import core.Unit;

import functions.Function1;

import lambdas.LambdaBase;

public final class BindIconRight extends LambdaBase implements Function1 {
    public final BaseTabItem.ViewState state;

    public BindIconRight(BaseTabItem.ViewState viewState) {
        super(1);
        this.state = viewState;
    }

    /**
     * Copies the image as is, null included. BaseTabItem binds this only when iconRightImage is
     * non-null, after making the view visible.
     */
    @Override
    public Object invoke(Object imageState) {
        StatefulImageView.ImageState imageState2 = (StatefulImageView.ImageState) imageState;
        Intrinsics.checkNotNullParameter(imageState2, "$this$bind");
        imageState2.imageData = this.state.iconRightImage;
        return Unit.INSTANCE;
    }
}
