/*
 * Singleton function whose invoke casts its one argument to Context and returns a new IconPanel on
 * each call. HomeNudgeView hands INSTANCE to its superclass constructor.
 */
package app.carousel;

import android.content.Context;

import app.cards.IconPanel;

// Constructor reference that builds the root container of the view
public final class ContainerFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ContainerFactory INSTANCE = new ContainerFactory();

    public ContainerFactory() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new IconPanel((Context) obj);
    }
}
