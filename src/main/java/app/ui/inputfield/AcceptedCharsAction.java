/*
 * Writes into the caller's BooleanRef whether the state's keyOptions.acceptedChars is unset.
 * InputTypeUpdate runs it through consumeState and then reads the ref.
 */
package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcceptedCharsAction extends Lambda implements Function1 {

    public final BooleanRef acceptedCharsSet;

    public AcceptedCharsAction(BooleanRef acceptedCharsSet) {
        super(1);
        this.acceptedCharsSet = acceptedCharsSet;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        String acceptedChars = $this$state.keyOptions.acceptedChars;
        boolean isEmpty = acceptedChars == null || acceptedChars.length() == 0;
        // Null or "" gives true. A non-empty string such as "0123" goes to the comparison with
        // null, which is false, so the result is true only for an unset value.
        acceptedCharsSet.element = !isEmpty ? Intrinsics.areEqual(acceptedChars, null) : true;
        return Unit.INSTANCE;
    }
}
