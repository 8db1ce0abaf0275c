/*
 * Runs before each text edit, marks the state not ready and, when auto-formatting is on, decides
 * whether the edit removes a lone separator. The decision goes into InputTextWatcher's
 * pendingDelete and deleteIndex for afterTextChanged to act on; pendingDelete is set or cleared on
 * every path.
 */
package app.ui.inputfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeforeChangeAction extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		state.ready = false;

		if (this.inputBase.isAutoFormatEnabled(state)) {
			CharSequence sequence = this.s;
			int length = sequence != null ? sequence.length() : 0;

			// A single separator being removed is deleted together with the character before it.
			boolean isSeparator;
			// start + count must stay below length, so removing the last character never counts.
			// Removing several characters yields a longer string that matches none of the three
			// separators.
			if (length != 0 && this.start + this.count < length) {
				String removed = sequence != null ? sequence.subSequence(this.start, this.start + this.count).toString() : null;
				isSeparator = Intrinsics.areEqual(removed, " ") ||
						Intrinsics.areEqual(removed, ".") ||
						Intrinsics.areEqual(removed, "-");
			} else {
				isSeparator = false;
			}

			if (isSeparator) {
				this.watcher.pendingDelete = true;
				this.watcher.deleteIndex = this.start;
			} else {
				this.watcher.pendingDelete = false;
			}
		} else {
			this.watcher.pendingDelete = false;
		}

		return Unit.INSTANCE;
	}

	public BeforeChangeAction(InputTextBase inputBase, CharSequence s, int start, int count, InputTextWatcher watcher) {
		super(1);
		this.inputBase = inputBase;
		this.s = s;
		this.start = start;
		this.count = count;
		this.watcher = watcher;

	}

	private final InputTextBase inputBase;
	private final CharSequence s;
	private final int start;
	private final int count;
	private final InputTextWatcher watcher;

}
