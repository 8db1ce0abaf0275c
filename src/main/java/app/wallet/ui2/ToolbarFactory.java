/*
 * Builds a top-up limit list view from a context and gives it a single Spacing.x16 margin.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.wallet.balance.TopupLimitListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory extends Lambda<TopupLimitListView> implements Function1<Context, TopupLimitListView> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ToolbarFactory INSTANCE = new ToolbarFactory();

    public ToolbarFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final TopupLimitListView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        TopupLimitListView topupLimitListView = new TopupLimitListView(context);
        // Mask 13 (binary 1101) leaves the first, third and fourth margin arguments at their
        // defaults, so only the second receives x16.
        BaseComponent.setMargin$default(topupLimitListView, null, Spacing.x16, null, null, 13, null);
        return topupLimitListView;
    }
}
