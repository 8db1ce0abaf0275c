/*
 * Sets a separator's color to the int captured at construction. The code is the same as
 * TopSeparatorColorBinder.
 */
package app.emptystate;

import app.slider.SeparatorView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BottomSeparatorColorBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        SeparatorView.SeparatorState $this$bind = (SeparatorView.SeparatorState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // Overwrites the state's color on every run. The value is an Android color int such as
        // Color.BLACK and is stored without checks.
        $this$bind.color = separatorLineColor;
        return Unit.INSTANCE;
    }

    public BottomSeparatorColorBinder(int separatorLineColor) {
        super(1);
        this.separatorLineColor = separatorLineColor;
    }

    public final int separatorLineColor;
}
