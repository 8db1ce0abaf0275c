package app.emptystate;

import app.imageview.StatefulImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import kotlin.Unit;

/**
 * Binds an action cell's image to the state's descriptionRichText, tinted with the cell's
 * textColor, which is black unless it was changed.
 */
public final class ActionCellTintBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulImageView.ImageState $this$bind = (StatefulImageView.ImageState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        ImageSource icon = state.descriptionRichText;
        if (icon != null) {
            // setTint is called on the state's own ImageSource object, not on a copy. textColor is
            // read at bind time.
            icon.setTint(cellView.textColor);
        } else {
            icon = null;
        }

        // A null descriptionRichText reaches imageData as null, with no tint applied.
        $this$bind.imageData = icon;
        return Unit.INSTANCE;
    }

    public ActionCellTintBinder(ActionCellView.ActionCellState state, ActionCellView cellView) {
        super(1);
        this.state = state;
        this.cellView = cellView;
    }

    public final ActionCellView.ActionCellState state;
    public final ActionCellView cellView;
}
