/*
 * Applies a text color and a TextAppearance to a rich text view's state. Both values are captured
 * when the binder is constructed.
 */
package app.emptystate;

import app.imageview.StatefulTextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.text.TextAppearance;

import kotlin.Unit;

public final class RichTextColorBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        StatefulTextView.TextState $this$bind = (StatefulTextView.TextState)value;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.textColor = richTextColor;
        // Both values are written on every run, replacing any color or typeface provider the state
        // held before.
        $this$bind.setTypefaceProvider(richTextTypographyToken);
        return Unit.INSTANCE;
    }

    public RichTextColorBinder(int richTextColor, TextAppearance richTextTypographyToken) {
        super(1);
        this.richTextColor = richTextColor;
        this.richTextTypographyToken = richTextTypographyToken;
    }

    public final int richTextColor;
    public final TextAppearance richTextTypographyToken;
}
