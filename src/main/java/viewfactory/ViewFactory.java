package viewfactory;

import android.content.Context;

import app.blocks.EmptyStateBlock;
import kotlin.jvm.internal.Intrinsics;

/** Outline helper: checks the context argument, then makes the checkout's divider block. */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static EmptyStateBlock create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new EmptyStateBlock(viewContext);
    }
}
