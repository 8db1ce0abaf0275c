/*
 * Bind callback for each text-list row. It copies one TextList model's order, list style, nesting
 * flag and text into the row's State. It also sets the bottom spacing, font and colour from the
 * captured TextListState. ItemsBinder wraps it in a MoleculeCallback. A null model leaves the row
 * state as it was, and Unit is still returned.
 */
package app.textlist;

import androidx.fragment.app.m_2;

import app.ui.component.Spacing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.text.TextAppearance;
import kotlin.Unit;

public final class ItemBindLambda extends Lambda implements Function2 {
    public final TextListView.TextListState state;

    public ItemBindLambda(TextListView.TextListState state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TextListRowView.State state = (TextListRowView.State) p1;
        TextListRowView.TextList value = (TextListRowView.TextList) p2;
        Intrinsics.checkNotNullParameter(state, "listItemState");
        if (value != null) {
            TextListView.TextListState listState = this.state;
            state.numbering = value.order;
            int i2 = value.listStyle;
            m_2.l(i2, "<set-?>");
            state.listStyle = i2;
            state.nested = value.nested;
            state.text = value.text;
            Spacing spacing = listState.bulletStyle;
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            state.spaceBottom = spacing;
            TextAppearance s = listState.font;
            Intrinsics.checkNotNullParameter(s, "<set-?>");
            state.style = s;
            state.color = listState.textColor;
        }
        return Unit.INSTANCE;
    }
}
