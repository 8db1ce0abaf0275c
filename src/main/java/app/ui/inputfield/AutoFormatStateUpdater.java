/*
 * Reads whether the state's format code turns on auto-formatting and writes the answer into a
 * BooleanRef owned by the caller, which is how InputTextWatcher gets a value back out of a lambda
 * that returns Unit.
 */
package app.ui.inputfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AutoFormatStateUpdater extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");

		this.autoFormatEnabled.element = this.inputBase.isAutoFormatEnabled(state);

		return Unit.INSTANCE;
	}

	public AutoFormatStateUpdater(Ref.BooleanRef autoFormatEnabled, InputTextBase inputBase) {
		super(1);
		this.autoFormatEnabled = autoFormatEnabled;
		this.inputBase = inputBase;

	}

	private final Ref.BooleanRef autoFormatEnabled;
	private final InputTextBase inputBase;

}
