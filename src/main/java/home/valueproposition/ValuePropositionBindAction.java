/*
 * A one-argument Kotlin lambda that configures a SingleActionView.State. It sets the button's
 * title and style and installs a click handler that knows the fragment, whether this is the last
 * item, and the page position.
 */
package home.valueproposition;

import app.singleaction.SingleActionView;

import app.ui.components2.BaseButton;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValuePropositionBindAction extends Lambda implements Function1 {
	// Properties
	public final String text;
	public final BaseButton.ButtonVariant type;
	public final ValuePropositionFragment fragment;
	public final boolean isLastValuePropositionItem;
	public final int position;
	
	public ValuePropositionBindAction(String text, BaseButton.ButtonVariant type, ValuePropositionFragment fragment,
		boolean isLastValuePropositionItem, int position) {
		super(1);
		this.text = text;
		this.type = type;
		this.fragment = fragment;
		this.isLastValuePropositionItem = isLastValuePropositionItem;
		this.position = position;
	}
	
	@Override
	public Object invoke(Object item) {
		SingleActionView.State state = (SingleActionView.State)item;
		state.title = this.text;
		state.setStyle(this.type);
		// Builds a new listener on each call with the same fragment, last-item flag and position,
		// so every state this action configures reacts the same way.
		state.onClick = new ValuePropositionItemClickListener(this.fragment, this.isLastValuePropositionItem, this.position);
		return Unit.INSTANCE;
	}
}
