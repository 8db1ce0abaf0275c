/*
 * Kotlin function reference to ActionPanel's Context constructor; its single shared INSTANCE is
 * passed to TutorialCard's superclass constructor.
 */
package app.carousel;

import android.content.Context;

import app.cards.ActionPanel;

public final class TutorialCardFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final TutorialCardFactory INSTANCE = new TutorialCardFactory();

    public TutorialCardFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public final ActionPanel invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new ActionPanel(context);
    }

    /**
     * Untyped bridge for Function1 callers; the cast fails for any argument that is not a Context,
     * and the typed overload then rejects null.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((Context) p0);
    }

}
