/*
 * Click callback bound to one CardCenterImageLabelState: given the clicked view, which must be
 * non-null, it runs the state's current onClick and returns Unit.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickHandler extends Lambda implements Function1 {
	public final CardCenterImageLabelView.CardCenterImageLabelState state;

	@Override
	public Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((View) o, "it");
		this.state.onClick.invoke();
		return Unit.INSTANCE;
	}

	public CardClickHandler(CardCenterImageLabelView.CardCenterImageLabelState state) {
		super(1);
		this.state = state;
	}

}
