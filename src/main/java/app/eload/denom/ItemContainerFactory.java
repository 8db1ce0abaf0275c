/*
 * Builds a full-width, wrap-height NominalShimmerView for a given Context. Its margins are
 * Spacing.x8, the default, Spacing.x8 and Spacing.x16. These match the rows DenomListAdapter
 * creates, so shimmer rows and real rows line up.
 */
package app.eload.denom;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.shimmer.NominalShimmerView;
import android.view.ViewGroup;

public final class ItemContainerFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent $this$apply = new NominalShimmerView(context);
        $this$apply.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BaseComponent.setMargins$default($this$apply, Spacing.x8, null, Spacing.x8, Spacing.x16, 2, null);
        return $this$apply;
    }

    public ItemContainerFactory() {
        super(1);
    }
}
