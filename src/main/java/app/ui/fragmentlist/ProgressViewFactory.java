/*
 * Creates the label-with-action view for the list's second row, in caption12 text style. Each call
 * makes a new view, and a null context throws first.
 */
package app.ui.fragmentlist;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.components.LabelTextWithActionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewFactory extends Lambda implements Function1 {

    public ProgressViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new LabelTextWithActionView(context, TextStyle.caption12);
    }
}
