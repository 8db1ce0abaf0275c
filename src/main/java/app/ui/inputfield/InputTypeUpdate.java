/*
 * Brings the edit text's key listener and the state's keyOptions in line with the input type.
 * Phone fields get the cached AcceptedCharsKeyListener. Text types get a TextKeyListener through
 * CapitalizeUpdate. Other fields get a DigitsKeyListener built from the signed and decimal flags.
 * Each check is a small Function1 run through consumeState that reports through a BooleanRef, and
 * this method reads the ref right after each call. A listener is replaced only when the current
 * one no longer fits, so repeated updates leave a matching listener in place.
 */
package app.ui.inputfield;

import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.TextKeyListener;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.ui.component.StateComponent;
import app.ui.util.AcceptedCharsKeyListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputTypeUpdate extends Lambda implements Function1 {

    @NonNull
    public final InputTextBase inputText;

    public InputTypeUpdate(@NonNull InputTextBase input) {
        super(1);
        this.inputText = input;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        InputTextBase input = inputText;
        // normalize input config
        boolean isPhoneInputType = input.isPhoneInputType();
        boolean isPhoneTypeUpdate = false;
        // A phone field that already has an AcceptedCharsKeyListener is updated only when
        // acceptedChars is non-empty. Any other listener type always triggers the update.
        if (isPhoneInputType) {
            if (input.getEditText().getKeyListener() instanceof AcceptedCharsKeyListener) {
                BooleanRef acceptedCharsSet = new BooleanRef();
                input.consumeState(new AcceptedCharsAction(acceptedCharsSet));
                isPhoneTypeUpdate = !acceptedCharsSet.element;
            } else {
                isPhoneTypeUpdate = true;
            }
        }

        if (isPhoneTypeUpdate) {
            // Phone input takes no custom characters and no sign or decimal options, so all three
            // fields are reset before the listener is installed.
            InputTextBase.NumberKeyOptions nko = $this$state.keyOptions;
            nko.acceptedChars = null;
            nko.signed = false;
            nko.decimal = false;
            EditText text = input.getEditText();
            // reuse the cached listener unless it was built for another key
            NumberKeyListener keyListener = AcceptedCharsKeyListener.cachedInstance;
            // The cached listener is reused only when it exists and was stored under key -1.
            // Otherwise a new one is built and becomes the cache with key -1.
            if (keyListener == null || -1 != AcceptedCharsKeyListener.cachedKey) {
                AcceptedCharsKeyListener listener = new AcceptedCharsKeyListener(null);
                keyListener = listener;
                AcceptedCharsKeyListener.cachedKey = -1;
                AcceptedCharsKeyListener.cachedInstance = listener;
            }
            text.setKeyListener(keyListener);
        } else {
            InputTextBase input2 = inputText;
            boolean isDigitsTypeUpdate;
            // A phone field that reaches this point already has a suitable listener, so no digits
            // update is done for it.
            if (!input2.isPhoneInputType()) {
                BooleanRef textInputTypeSet = new BooleanRef();
                input2.consumeState(new TextInputTypeUpdater(textInputTypeSet, inputText));
                // When TextInputTypeUpdater reports true, the text path handles the field instead
                // of the digits path.
                if (!textInputTypeSet.element) {
                    // The digits listener is kept only if it is already a DigitsKeyListener with
                    // no accepted characters and SignedNumberUpdater and DecimalNumberSetAction
                    // both report true. If any of these checks fails, a new listener is built.
                    if (input2.getEditText().getKeyListener() instanceof DigitsKeyListener) {
                        BooleanRef acceptedCharsSet = new BooleanRef();
                        input2.consumeState(new AcceptedCharsAction(acceptedCharsSet));
                        if (acceptedCharsSet.element) {
                            BooleanRef signedSet = new BooleanRef();
                            input2.consumeState(new SignedNumberUpdater(signedSet, inputText));
                            if (signedSet.element) {
                                BooleanRef decimalSet = new BooleanRef();
                                input2.consumeState(new DecimalNumberSetAction(decimalSet, inputText));
                                if (decimalSet.element) {
                                    isDigitsTypeUpdate = false;
                                } else {
                                    isDigitsTypeUpdate = true;
                                }
                            } else {
                                isDigitsTypeUpdate = true;
                            }
                        } else {
                            isDigitsTypeUpdate = true;
                        }
                    } else {
                        isDigitsTypeUpdate = true;
                    }
                } else {
                    isDigitsTypeUpdate = false;
                }
            } else {
                isDigitsTypeUpdate = false;
            }
            // TextInputTypeUpdater runs a second time here, so its result is read afresh for this
            // branch.
            if (!isDigitsTypeUpdate) {
                InputTextBase input4 = inputText;
                BooleanRef textInputTypeSet = new BooleanRef();
                input4.consumeState(new TextInputTypeUpdater(textInputTypeSet, inputText));
                // The listener changes only when the field is a text type that lacks a
                // TextKeyListener. Number options are cleared first, and then CapitalizeUpdate
                // installs the listener.
                if (textInputTypeSet.element && !(input4.getEditText().getKeyListener() instanceof TextKeyListener)) {
                    InputTextBase.NumberKeyOptions nko2 = $this$state.keyOptions;
                    nko2.acceptedChars = null;
                    nko2.signed = false;
                    nko2.decimal = false;
                    inputText.consumeState(new CapitalizeUpdate(inputText));
                }
            } else {
                // The signed and decimal flags are read from inputType, stored in keyOptions with
                // acceptedChars cleared, and then used to build the listener. This keeps
                // keyOptions matching the listener that the next update compares against.
                boolean signed = false;
                StateComponent cb;
                cb = input;
                BooleanRef signedSet = new BooleanRef();
                cb.consumeState(new SignedFlagAction(signedSet));
                signed = signedSet.element;
                cb = input;
                boolean decimal = false;
                BooleanRef decimalSet = new BooleanRef();
                cb.consumeState(new DecimalFlagAction(decimalSet));
                decimal = decimalSet.element;
                InputTextBase.NumberKeyOptions nko3 = $this$state.keyOptions;
                nko3.acceptedChars = null;
                nko3.signed = signed;
                nko3.decimal = decimal;
                // DigitsKeyListener.getInstance returns a shared listener for each signed and
                // decimal pair.
                inputText.getEditText().setKeyListener(DigitsKeyListener.getInstance(signed, decimal));
            }
        }
        return Unit.INSTANCE;
    }
}
