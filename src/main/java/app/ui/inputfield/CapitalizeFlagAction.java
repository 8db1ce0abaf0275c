/*
 * Maps the capitalization flags of the state's inputType to a TextKeyListener.Capitalize value. It
 * writes that value into the ObjectRef that CapitalizeUpdate creates and reads back.
 */
package app.ui.inputfield;

import android.text.InputType;
import android.text.method.TextKeyListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CapitalizeFlagAction extends Lambda implements Function1 {

    public final ObjectRef<TextKeyListener.Capitalize> capitalize;

    public CapitalizeFlagAction(ObjectRef<TextKeyListener.Capitalize> capitalize) {
        super(1);
        this.capitalize = capitalize;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");

        // The order sets the priority: the characters flag wins over words, and words wins over
        // sentences. If none of the three flags is present, the ref keeps what it held before,
        // which CapitalizeUpdate presets to NONE.
        if (ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)) {
            capitalize.element = TextKeyListener.Capitalize.CHARACTERS;
        } else if (ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_WORDS)) {
            capitalize.element = TextKeyListener.Capitalize.WORDS;
        } else if (ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)) {
            capitalize.element = TextKeyListener.Capitalize.SENTENCES;
        }

        return Unit.INSTANCE;
    }

}
