/*
 * Supplies a no-op builder for a separator line state, so the separator keeps its default
 * settings. The single instance is shared because it holds no state.
 */
package receipt.changeprice;

import kotlin.jvm.functions.Function1;
import app.grid.SeparatorLineView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EmptyBuilderLambda extends Lambda implements Function1 {
    public static final EmptyBuilderLambda INSTANCE = new EmptyBuilderLambda();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SeparatorLineView.SeparatorLineState) o, "$this$create");
        return Unit.INSTANCE;
    }

    public EmptyBuilderLambda() {
        super(1);
    }
}
