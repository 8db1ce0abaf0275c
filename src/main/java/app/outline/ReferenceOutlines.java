package app.outline;

import android.content.Context;

import app.cards.RelativePanel;
import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline: checks the context argument, then builds the relative panel on it. */
public final class ReferenceOutlines {
    private ReferenceOutlines() {
    }

    public static RelativePanel newInstance(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new RelativePanel(viewContext);
    }
}
