/*
 * Fills the numbered marker label from a row's State, setting start gravity, the state's color and
 * typeface, and text made of the numbering plus a period, so numbering 3 shows "3.".
 * TextListRowView.bindState applies it through patchState when listStyle is 1. It returns Unit to
 * fit the one-argument Kotlin function shape.
 */
package app.textlist;

import android.view.Gravity;
import app.imageview.StatefulTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberingBinder extends Lambda
        implements Function1 {
    public final TextListRowView.State state;

    public NumberingBinder(TextListRowView.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulTextView.TextState textState = (StatefulTextView.TextState) o;
        Intrinsics.checkNotNullParameter(textState, "$this$bind");
        textState.gravity = Gravity.START;
        textState.textColor = this.state.color;
        textState.setTypefaceProvider(this.state.style);
        textState.text = this.state.numbering + ".";
        return Unit.INSTANCE;
    }
}
