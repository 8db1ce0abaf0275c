/*
 * Builds the denom list item view: a TextBlockView created with CreateItemViewFunction.INSTANCE
 * and given x16 edge spacing.
 */
package dralabex.denomlist;

import android.content.Context;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.textviews.TextBlockView;

public final class DenomListAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public DenomListAdapterFactory(PelbeTecDenomListFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The supplied Context is only null-checked. The view is built from the fragment's
        // requireContext(), which throws if the fragment is not attached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) o, "context");
        Context ctx = this.$fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        TextBlockView $this$apply = new TextBlockView(ctx, CreateItemViewFunction.INSTANCE);

        Spacing x16 = Spacing.x16;
        // Mask 5 (binary 101) leaves the first and third spacing arguments at their defaults, so
        // only the two x16 values take effect.
        BaseComponent.applyEdgeSpacing($this$apply, null, x16, null, x16, 5, null);
        return $this$apply;
    }
}
