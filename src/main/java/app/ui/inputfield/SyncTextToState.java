/*
 * Copies the edit text back into state.text after each edit, first stripping what the format code
 * added, and reports real changes to onValueChanged. A change counts only when the stripped text
 * differs from state.text and state.text also differs from the raw text, so a setText of
 * state.text itself fires no callback. It then saves the cursor for the next updateEditText and
 * marks the state ready.
 */
package app.ui.inputfield;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.rensavan.smartsari.R;

import app.image3.PhoneNumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncTextToState extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		AppCompatEditText editText = this.inputBase.getEditText();
		String newText;
		switch (state.formatType.getValue()) {
			case 1:
			case 5:
				newText = PhoneNumberFormatter.getTextWithoutSpaces(editText);
				break;
			case 2:
			case 3:
			case 4:
				newText = PhoneNumberFormatter.getDigits(editText);
				break;
			case 6:
			case 7:

			case 8:
			case 9:
			case 11:
			// Codes 0, 6 to 9, 11 and any unknown code keep the text exactly as shown.
			default:
				newText = editText.getText().toString();
				break;
			case 10:
				// Code 10 filters with '.' as the decimal separator whatever the locale.
				newText = PhoneNumberFormatter.getFilteredText(editText, '.');
		}

		if (!this.inputBase.isTextEqual(newText, state.text)) {
			Editable currentText = this.inputBase.getEditText().getText();
			if (!this.inputBase.isTextEqual(
					state.text,
					currentText != null ? currentText.toString() : null
			)) {
				// The cursor is saved only while focused; an unfocused field drops any saved
				// cursor, so updateEditText moves the cursor to the end.
				if (this.inputBase.getEditText().isFocused()) {
					this.inputBase.getEditText().setTag(
							R.id.inputTextBaseAV_cursor,
							this.inputBase.getEditText().getSelectionStart()
					);
				} else {
					this.inputBase.getEditText().setTag(
							R.id.inputTextBaseAV_cursor,
							null
					);
				}

				state.text = newText;

				Function2 onValueChanged = state.onValueChanged;

				if (onValueChanged != null) {
					onValueChanged.invoke(this.inputBase, newText);
				}

				this.inputBase.consumeState(new ClearButtonVisibilityUpdater(this.inputBase));
			}
		}

		state.ready = true;
		return Unit.INSTANCE;
	}

	public SyncTextToState(InputTextBase inputBase) {
		super(1);
		this.inputBase = inputBase;

	}

	private final InputTextBase inputBase;

}
