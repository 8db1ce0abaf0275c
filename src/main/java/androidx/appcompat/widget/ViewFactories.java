package androidx.appcompat.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outline helpers that the shrinker gathered under this name (not part of AppCompat): constructor
 * references that check the context, then build the view.
 */
public final class ViewFactories {

    /** ActionPanel::new. */
    public static app.cards.ActionPanel newActionPanel(Context context, String name, Context p0) {
        Intrinsics.checkNotNullParameter(context, name);
        return new app.cards.ActionPanel(p0);
    }
}
