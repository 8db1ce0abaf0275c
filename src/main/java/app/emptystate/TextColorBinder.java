/*
 * Sets a label's text color to the int captured at construction, replacing the label state's
 * color; nothing else on the state changes.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextColorBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulLabelView.LabelState $this$bind = (StatefulLabelView.LabelState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.textColor = textColor;
        return Unit.INSTANCE;
    }

    public TextColorBinder(int textColor) {
        super(1);
        this.textColor = textColor;
    }

    public final int textColor;
}
