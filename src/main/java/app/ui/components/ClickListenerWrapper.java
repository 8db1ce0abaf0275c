/*
 * Click callback bound to a TextFieldWithIconButton.TextFieldWithIconButtonState that passes the
 * clicked view to the state's onClick when one is set.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickListenerWrapper extends Lambda implements Function1 {
	public final TextFieldWithIconButton.TextFieldWithIconButtonState state;

	@Override
	public Object invoke(Object o) {
		View view = (View) o;
		Intrinsics.checkNotNullParameter(view, "view");
		// onClick is read anew on each click and may be null; in that case the click is ignored
		// and Unit is still returned.
		Function1 onClick = this.state.onClick;
		if (onClick != null) {
			onClick.invoke(view);
		}
		return Unit.INSTANCE;
	}

	public ClickListenerWrapper(TextFieldWithIconButton.TextFieldWithIconButtonState state) {
		super(1);
		this.state = state;
	}

}
