/*
 * Applies a fixed text colour, captured as an int at construction, to whichever
 * StatefulLabelView.LabelState it is invoked with, leaving every other label property untouched.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionColorBinder extends Lambda implements Function1 {
    /**
     * Copied verbatim into textColor, with no conversion or check.
     */
    public final int $textColor;

    public DescriptionColorBinder(int i) {
        super(1);
        this.$textColor = i;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        labelState2.textColor = this.$textColor;
        return Unit.INSTANCE;
    }
}
