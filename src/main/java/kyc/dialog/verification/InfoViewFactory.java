/*
 * Stateless singleton factory that builds a new Body14OrCaption12Text from the given Context,
 * passing 0 as the second constructor argument. A null Context fails the check and reports the
 * parameter name p0.
 */
package kyc.dialog.verification;

import android.content.Context;

import app.ui.components3.Body14OrCaption12Text;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InfoViewFactory extends Lambda<Body14OrCaption12Text> implements Function1<Context, Body14OrCaption12Text> {
    public static final InfoViewFactory INSTANCE = new InfoViewFactory();

    public InfoViewFactory() {
        super(1);
    }

    @Override
    public Body14OrCaption12Text invoke(Context obj) {
        Context context = obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new Body14OrCaption12Text(context, 0);
    }
}
