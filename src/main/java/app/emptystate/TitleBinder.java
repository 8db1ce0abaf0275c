/*
 * Binds the title of an EmptyStateInSectionView.ViewState into a StatefulLabelView.LabelState,
 * capped at two lines, one fewer than DescriptionBinder allows.
 */
package app.emptystate;

import app.imageview.StatefulLabelView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBinder extends Lambda implements Function1 {
    public final EmptyStateInSectionView.ViewState $state;

    public TitleBinder(EmptyStateInSectionView.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState2, "$this$bind");
        String str = this.$state.title;
        // A null title counts as unset and throws an exception naming title, leaving the label
        // unchanged, so setTitle must run before this binder.
        if (str != null) {
            labelState2.text = str;
            labelState2.maxLines = 2;
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }
}
