/*
 * Kotlin function reference to IconPanel's Context constructor; its single shared INSTANCE is
 * passed to NudgeCard's superclass constructor.
 */
package app.carousel;

import android.content.Context;

public final class NudgeCardFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final NudgeCardFactory INSTANCE = new NudgeCardFactory();

    public NudgeCardFactory() {
        super(1, app.cards.IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public final app.cards.IconPanel invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new app.cards.IconPanel(context);
    }

    /**
     * Untyped bridge for Function1 callers; an argument that is not a Context fails the cast
     * before the typed overload runs.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((Context) p0);
    }

}
