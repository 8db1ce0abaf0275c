/*
 * Restyles the edit text for a typeface and caches the typeface's string form in the state's
 * tagKey, so a repeat call with the same typeface does nothing. On a change it applies the
 * formatter's typography, switches to monospace when that typeface was given, and then sets the
 * text and hint colors.
 */
package app.ui.inputfield;

import android.graphics.Typeface;
import android.widget.EditText;

import app.ui.util.TextViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypefaceApplier extends Lambda implements Function1 {
    public final InputTextBase this$0;
    public final Typeface typeface;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        Intrinsics.checkNotNullParameter(inputState, "$this$state");
        String typefaceName = this.typeface.toString();
        // The check compares strings, not objects, so any typeface with the same toString counts
        // as already applied.
        if (!Intrinsics.areEqual(typefaceName, inputState.tagKey)) {
            inputState.tagKey = typefaceName;
            EditText editText = this.this$0.getEditText();
            InputTextBase inputTextBase = this.this$0;
            TextViewUtilsKt.applyTypography(editText, inputState.textFormatter);
            // Applied after applyTypography, so monospace is the last typeface set on a match.
            if (Intrinsics.areEqual(inputState.tagKey, Typeface.MONOSPACE.toString())) {
                editText.setTypeface(Typeface.MONOSPACE);
            }
            editText.setTextColor(inputTextBase.iconTintList);
            editText.setHintTextColor(inputTextBase.hintColor);
        }
        return Unit.INSTANCE;
    }

    public TypefaceApplier(Typeface typeface, InputTextBase inputTextBase) {
        super(1);
        this.typeface = typeface;
        this.this$0 = inputTextBase;
    }
}
