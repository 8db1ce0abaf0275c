/*
 * Fills the title's TextState from the captured ViewState: the line limit, the text, the text
 * color taken from badgeColor and the typeface provider taken from badgeBackground.
 */
package app.tabs.item;

import app.imageview.StatefulTextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindTitle extends Lambda implements Function1 {
    public final BaseTabItem.ViewState state;

    public BindTitle(BaseTabItem.ViewState viewState) {
        super(1);
        this.state = viewState;
    }

    @Override
    public Object invoke(Object textState) {
        StatefulTextView.TextState textState2 = (StatefulTextView.TextState) textState;
        Intrinsics.checkNotNullParameter(textState2, "$this$bind");
        // ellipsize is set to the constant 1 for every title, whatever the state holds.
        textState2.ellipsize = 1;
        textState2.maxLines = this.state.maxLines;
        textState2.text = this.state.title;
        textState2.textColor = this.state.badgeColor;
        textState2.setTypefaceProvider(this.state.badgeBackground);
        return Unit.INSTANCE;
    }
}
