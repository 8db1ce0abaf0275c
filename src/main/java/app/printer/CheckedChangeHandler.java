/*
 * Adapts a two-argument change callback to a one-argument one. It drops the CompoundButton and
 * passes only the new checked state to onCheckedChanged.
 */
package app.printer;

import android.widget.CompoundButton;

public final class CheckedChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<CompoundButton, Boolean, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onCheckedChanged;

    @SuppressWarnings("unchecked")
    public CheckedChangeHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChanged) {
        // The arity of 2 matches Function2.
        super(2);
        this.onCheckedChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onCheckedChanged;
    }

    @Override
    public kotlin.Unit invoke(CompoundButton compoundButton, Boolean isChecked) {
        CompoundButton view = compoundButton;
        // Unboxing here throws a NullPointerException if isChecked is null. The value is boxed
        // again for the call below.
        boolean isChecked2 = isChecked;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$noName_0");
        onCheckedChanged.invoke(isChecked2);
        return kotlin.Unit.INSTANCE;
    }
}
