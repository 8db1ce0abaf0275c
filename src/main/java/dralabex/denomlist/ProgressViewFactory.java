/*
 * Creates a new CreditsHeaderView for the context it is given, with no further setup, so each call
 * returns a separate view.
 */
package dralabex.denomlist;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import app.checkout.ui.CreditsHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewFactory extends Lambda<CreditsHeaderView> implements Function1<Context, CreditsHeaderView> {

    public ProgressViewFactory() {
        super(1);
    }

    @Override
    public CreditsHeaderView invoke(Context context) {
        Context context2 = context;
        // A null context fails this check before any view is built.
        Intrinsics.checkNotNullParameter(context2, "context");
        return new CreditsHeaderView(context2);
    }
}
