/*
 * Sets a label's text colour to the int captured at construction and touches nothing else on the
 * label state, so one instance can colour any number of labels the same way.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleColorBinder extends Lambda implements Function1 {
    public final int $titleColor;

    public TitleColorBinder(int i) {
        super(1);
        this.$titleColor = i;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        labelState2.textColor = this.$titleColor;
        return Unit.INSTANCE;
    }
}
