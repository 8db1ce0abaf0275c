/*
 * Rebuilds the edit text's key listener from the input type. It takes the auto-correct flag
 * directly, gets the capitalization through a nested CapitalizeFlagAction, and installs the
 * TextKeyListener instance for that pair.
 */
package app.ui.inputfield;

import android.text.InputType;
import android.text.method.TextKeyListener;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CapitalizeUpdate extends Lambda implements Function1 {

    public final InputTextBase inputText;

    public CapitalizeUpdate(InputTextBase inputText) {
        super(1);
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");

        boolean autoCorrect = ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        EditText inputText = this.inputText.getEditText();
        ObjectRef<TextKeyListener.Capitalize> capitalize = new ObjectRef<>();
        // The preset is needed because CapitalizeFlagAction writes only when a capitalization flag
        // is found, so NONE is the result when no flag is set.
        capitalize.element = TextKeyListener.Capitalize.NONE;
        this.inputText.consumeState(new CapitalizeFlagAction(capitalize));
        // TextKeyListener.getInstance returns a shared instance for each auto-correct and
        // capitalize pair, so repeated updates do not create new listeners.
        inputText.setKeyListener(TextKeyListener.getInstance(autoCorrect, capitalize.element));
        return Unit.INSTANCE;
    }
}
