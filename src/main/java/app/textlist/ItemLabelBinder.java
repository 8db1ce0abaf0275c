/*
 * Sets up the nested label's text state for a list row: it limits the label to a single line and
 * applies the row state's typeface. It returns Unit so it can be passed to patchState as a
 * one-argument Kotlin function.
 */
package app.textlist;

import app.imageview.StatefulTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLabelBinder extends Lambda
        implements Function1 {
    public final TextListRowView.State state;

    public ItemLabelBinder(TextListRowView.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulTextView.TextState textState = (StatefulTextView.TextState) o;
        Intrinsics.checkNotNullParameter(textState, "$this$bind");
        textState.maxLines = 1;

        textState.setTypefaceProvider(this.state.style);
        return Unit.INSTANCE;
    }
}
