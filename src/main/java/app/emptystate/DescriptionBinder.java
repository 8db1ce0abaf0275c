/*
 * Binds the description of an EmptyStateInSectionView.ViewState into a
 * StatefulLabelView.LabelState and caps the label at three lines.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionBinder extends Lambda implements Function1 {
    public final EmptyStateInSectionView.ViewState $state;

    public DescriptionBinder(EmptyStateInSectionView.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        String str = this.$state.description;
        // A null description counts as unset: an exception naming description is thrown and the
        // label is left unchanged, so setDescription must run before this binder.
        if (str != null) {
            labelState2.text = str;
            labelState2.maxLines = 3;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("description");
        throw null;
    }
}
