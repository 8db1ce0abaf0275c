/*
 * Builds a separator line block for the change-price screen with Spacing.x16 set on two of its
 * margins. It keeps no state, so one shared instance serves every call.
 */
package receipt.changeprice;

import android.content.Context;

import app.blocks.SeparatorLineBlock;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContainerFactory extends Lambda implements Function1 {
    public static final ScreenContainerFactory INSTANCE = new ScreenContainerFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        SeparatorLineBlock line = new SeparatorLineBlock(context);
        Spacing x16 = Spacing.x16;
        // Mask 10 keeps the second and fourth margins at their defaults
        BaseComponent.setMargins(line, x16, null, x16, null, 10, null);
        return line;
    }

    public ScreenContainerFactory() {
        super(1);
    }
}
