/*
 * Binds an action cell's subtitle label from the captured ActionCellState. The subtitle is read
 * each time the binder runs, not when the binder is built.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionCellSubtitleBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulLabelView.LabelState $this$bind = (StatefulLabelView.LabelState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.text = this.state.subtitle;
        // Integer.MAX_VALUE removes the line cap, so a long subtitle keeps all its lines instead
        // of being limited.
        $this$bind.maxLines = Integer.MAX_VALUE;
        return Unit.INSTANCE;
    }

    public ActionCellSubtitleBinder(ActionCellView.ActionCellState state) {
        super(1);
        this.state = state;
    }

    public final ActionCellView.ActionCellState state;
}
