/*
 * Shared function reference to ActionPanel's Context constructor; SocialMediaView passes INSTANCE
 * to its superclass constructor.
 */
package app.pininput;

import android.content.Context;

import android.view.View;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextConstructorRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextConstructorRef INSTANCE = new ContextConstructorRef();

    public ContextConstructorRef() {
        // Arity 1, the owner class and the <init> signature describe the referenced constructor;
        // invoke below builds the panel.
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
