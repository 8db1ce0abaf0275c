/*
 * Stateless singleton factory that creates a new Title18Text from the given Context each time it
 * is invoked. A null Context fails the check and reports the parameter name p0.
 */
package kyc.dialog.verification;

import android.content.Context;

import app.ui.components3.Title18Text;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda<Title18Text> implements Function1<Context, Title18Text> {
    public static final ContextViewFactory INSTANCE = new ContextViewFactory();

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Title18Text invoke(Context obj) {
        Context context = obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new Title18Text(context);
    }
}
