/*
 * A Kotlin function-reference singleton that turns a Context into a new ActionPanel; Dropdown
 * passes INSTANCE to its base constructor.
 */
package app.ui.input;

import android.content.Context;


import app.cards.ActionPanel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class DropdownFactory extends FunctionReferenceImpl implements Function1 {
    public static final DropdownFactory INSTANCE = new DropdownFactory();

    @Override
    public Object invoke(Object p1) {
        return new ActionPanel((Context) p1);
    }

    public DropdownFactory() {
        // Arity 1 and the JVM signature name the ActionPanel(Context) constructor being
        // referenced.
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
