/*
 * Shared function reference to ToolbarHolder's Context constructor; SearchNavBar passes it to its
 * superclass constructor.
 */
package app.imagebase;

import android.content.Context;

import app.cards.ToolbarHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NavBarFactory extends FunctionReferenceImpl implements Function1 {
    public static final NavBarFactory INSTANCE = new NavBarFactory();

    @Override
    public Object invoke(Object p1) {
        return new ToolbarHolder((Context) p1);
    }

    public NavBarFactory() {
        // The arguments describe the reference: one parameter, the owner class, the constructor
        // name and the JVM descriptor.
        super(1, ToolbarHolder.class, "<init>",
            "<init>(Landroid/content/Context;)V", 0);
    }
}
