/*
 * Creates a TutorialCard view for a context. TutorialSectionBuilder gives a new instance of this
 * factory to each card item.
 */
package app.tutorial.list;

import android.content.Context;

import app.carousel.TutorialCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewFactory extends Lambda<TutorialCard> implements Function1<Context, TutorialCard> {
    public ItemViewFactory() {
        super(1);
    }

    @Override
    public TutorialCard invoke(Context context) {
        Context it = context;
        Intrinsics.checkNotNullParameter(it, "context");
        return new TutorialCard(it);
    }
}
