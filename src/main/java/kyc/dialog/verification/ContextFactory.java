/*
 * Stateless singleton factory that returns a new LargeButton for each Context it is given. A null
 * Context fails the check below, which names the parameter p0.
 */
package kyc.dialog.verification;

import android.content.Context;

import app.ui.components2.LargeButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends Lambda<LargeButton> implements Function1<Context, LargeButton> {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1);
    }

    @Override
    public LargeButton invoke(Context obj) {
        Context context = obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new LargeButton(context);
    }
}
