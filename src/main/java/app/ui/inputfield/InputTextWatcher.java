/*
 * Runs the component's format and sync steps around each edit. beforeTextChanged records whether a
 * lone separator is being removed. When formatting is on, afterTextChanged deletes the character
 * before that separator, then regroups with the watcher detached so its own setText calls cannot
 * re-enter. It then applies the typeface and syncs the stripped text into state.
 */
package app.ui.inputfield;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Ref;

public final class InputTextWatcher implements TextWatcher {
	/**
	 * The position where the removed separator stood, and -1 until the first such edit.
	 */
	public int deleteIndex;
	public boolean pendingDelete;

	@Override
	public void afterTextChanged(Editable s) {
		final Ref.BooleanRef autoFormatEnabled = new Ref.BooleanRef();
		this.inputBase.consumeState(new AutoFormatStateUpdater(
				autoFormatEnabled,
				this.inputBase
		));

		if (autoFormatEnabled.element) {
			this.inputBase.getEditText().removeTextChangedListener(this);
			if (this.pendingDelete) {
				// Backspacing the space in "1234 5678" leaves "12345678" with deleteIndex 4, so
				// the '4' at index 3 is deleted. This gives "1235678" with the cursor at 3, which
				// ReformatTextAction regroups to "1235 678".
				int index = this.deleteIndex - 1;
				if (index >= 0) {
					Editable text = this.inputBase.getEditText().getText();
					Editable updated = text != null ? text.delete(index, this.deleteIndex) : null;
					this.inputBase.getEditText().setText(updated);
					this.inputBase.getEditText().setSelection(index);
				}
			}

			this.inputBase.consumeState(new ReformatTextAction(this.inputBase));
			this.inputBase.getEditText().addTextChangedListener(this);
		}

		Typeface typeface = this.inputBase.resolveTypeface();

		if (typeface != null) {
			this.inputBase.consumeState(new TypefaceApplier(typeface, this.inputBase));
		}

		SyncTextToState syncState = new SyncTextToState(this.inputBase);

		this.inputBase.consumeState(syncState);

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		BeforeChangeAction mutator = new BeforeChangeAction(
				this.inputBase,
				s,
				start,
				count,
				this
		);
		this.inputBase.consumeState(mutator);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public InputTextWatcher(InputTextBase inputBase) {
		this.inputBase = inputBase;

		this.deleteIndex = -1;
	}

	private final InputTextBase inputBase;
}
