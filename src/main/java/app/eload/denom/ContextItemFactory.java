package app.eload.denom;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.components.LabelTextImageView2;

/**
 * Builds a new LabelTextImageView2 from the given context on every call.
 */
public final class ContextItemFactory extends Lambda<LabelTextImageView2> implements Function1<Object, LabelTextImageView2> {
    @Override
    public LabelTextImageView2 invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new LabelTextImageView2(context);
    }

    public ContextItemFactory() {
        super(1);
    }
}
