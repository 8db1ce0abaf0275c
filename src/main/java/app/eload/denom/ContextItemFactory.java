/*
 * Context-to-view factory lambda for label-text-image rows; it keeps no state, so one instance can
 * serve many calls.
 */
package app.eload.denom;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.components.LabelTextImageItemView;

/**
 * Builds a new LabelTextImageItemView from the given context on every call.
 */
public final class ContextItemFactory extends Lambda<LabelTextImageItemView> implements Function1<Object, LabelTextImageItemView> {
    @Override
    public LabelTextImageItemView invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here, rather than inside the view constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        return new LabelTextImageItemView(context);
    }

    public ContextItemFactory() {
        super(1);
    }
}
