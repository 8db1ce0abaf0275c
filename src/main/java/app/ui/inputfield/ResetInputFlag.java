/*
 * Clears ignoreInput, the flag that shows a password field as plain text. release runs this shared
 * instance so the next applyInputType goes back to the saved input type.
 */
package app.ui.inputfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetInputFlag extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {
  public static final ResetInputFlag INSTANCE = new ResetInputFlag();

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		state.ignoreInput = false;
		return Unit.INSTANCE;
	}

	public ResetInputFlag() {
		super(1);
	}
}
