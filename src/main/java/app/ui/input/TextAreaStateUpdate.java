/*
 * The block that TextAreaBlock's text listener hands to updateState for each text change. It
 * passes the block and the new text to the state's onTextChanged, if one is set. It then refreshes
 * the counter only when counterEnabled is set, and the counter reads its length from the state's
 * own text, not from value.
 */
package app.ui.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextAreaStateUpdate extends Lambda<Unit> implements Function1<TextAreaBlock.TextAreaState, Unit> {

    public final TextAreaBlock textAreaBlock;

    public final String value;

    public TextAreaStateUpdate(TextAreaBlock textAreaBlock, String value) {
        super(1);
        this.textAreaBlock = textAreaBlock;
        this.value = value;
    }

    @Override
    public Unit invoke(TextAreaBlock.TextAreaState state) {
        Intrinsics.checkNotNullParameter(state, "$this$state");
        Function2 function2 = state.onTextChanged;
        if (function2 != null) {
            function2.invoke(this.textAreaBlock, this.value);
        }

        if (state.counterEnabled) {
            this.textAreaBlock.updateCounter(state);
        }

        return Unit.INSTANCE;
    }
}
