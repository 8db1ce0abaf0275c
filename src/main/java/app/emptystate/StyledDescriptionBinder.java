/*
 * Binds the description of an EmptyStateView.EmptyStateState into a centred label of at most three
 * lines, coloured with the state's tintColor.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

public final class StyledDescriptionBinder extends Lambda implements Function1 {
    public final EmptyStateView.EmptyStateState $state;

    public StyledDescriptionBinder(EmptyStateView.EmptyStateState emptyStateState) {
        super(1);
        this.$state = emptyStateState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        EmptyStateView.EmptyStateState emptyStateState = this.$state;
        String str = emptyStateState.description;
        // A null description throws an exception naming description. On that path none of text,
        // gravity, line limit or colour is set, so the label keeps its earlier values.
        if (str != null) {
            labelState2.text = str;
            // Gravity.CENTER centres the text both horizontally and vertically within the label.
            labelState2.gravity = Gravity.CENTER;
            labelState2.maxLines = 3;
            labelState2.textColor = emptyStateState.tintColor;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("description");
        throw null;
    }
}
