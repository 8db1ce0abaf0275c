/*
 * Binds an action cell's image to state.titleRichText, the value that ActionCellState.setIcon
 * writes. Unlike ActionCellTintBinder it applies no tint, and it passes null through unchanged.
 */
package app.emptystate;

import app.imageview.StatefulImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionCellTitleBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulImageView.ImageState $this$bind = (StatefulImageView.ImageState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // The field is read each time the binder runs.
        $this$bind.imageData = this.state.titleRichText;
        return Unit.INSTANCE;
    }

    public ActionCellTitleBinder(ActionCellView.ActionCellState state) {
        super(1);
        this.state = state;
    }

    public final ActionCellView.ActionCellState state;
}
