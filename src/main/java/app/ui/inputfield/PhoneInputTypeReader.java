/*
 * Asks hasInputClass whether state.inputType has the phone class and leaves the answer in the
 * caller's BooleanRef, the only way out of a lambda that returns Unit.
 */
package app.ui.inputfield;

import android.text.InputType;

import app.common.LifecycleScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PhoneInputTypeReader extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// The ref's element is overwritten on every call, so the caller reads only the latest
		// answer.
		phoneNumberInputType.element = LifecycleScopeKt.hasInputClass(
				state.inputType, InputType.TYPE_CLASS_PHONE
		);
		return Unit.INSTANCE;
	}

	public PhoneInputTypeReader(Ref.BooleanRef phoneNumberInputType) {
		super(1);
		this.phoneNumberInputType = phoneNumberInputType;

	}

	private final Ref.BooleanRef phoneNumberInputType;

}
