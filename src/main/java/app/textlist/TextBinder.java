/*
 * Copies a row State's color, typeface and text onto the main item text view's state.
 * TextListRowView.bindState applies it through patchState on every bind, whichever list style is
 * chosen, and it returns Unit as a one-argument Kotlin function.
 */
package app.textlist;

import app.imageview.StatefulTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextBinder extends Lambda
        implements Function1 {
    public final TextListRowView.State state;

    public TextBinder(TextListRowView.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        StatefulTextView.TextState textState = (StatefulTextView.TextState) o;
        Intrinsics.checkNotNullParameter(textState, "$this$bind");
        textState.textColor = this.state.color;
        textState.setTypefaceProvider(this.state.style);
        textState.text = this.state.text;
        return Unit.INSTANCE;
    }
}
