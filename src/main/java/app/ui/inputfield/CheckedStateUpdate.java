/*
 * A Function1 that sets a CheckBoxState's checked field to the captured value and returns Unit.
 * The caller applies it to a state object.
 */
package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckedStateUpdate extends Lambda implements Function1 {

    public final boolean checked;

    public CheckedStateUpdate(boolean checked) {
        super(1);
        this.checked = checked;
    }

    @Override
    public Object invoke(Object o) {
        CheckBoxView.CheckBoxState state = (CheckBoxView.CheckBoxState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.checked = this.checked;
        return Unit.INSTANCE;
    }

}
