/*
 * Kotlin constructor reference passed to HeaderSheetView's superclass: invoke casts its argument
 * to Context and returns a new ActionPanel, matching the reflective name and signature given to
 * super.
 */
package app.ui.components;

import android.content.Context;


import app.cards.ActionPanel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class HeaderSheetViewCtorRef extends FunctionReferenceImpl implements Function1 {
    public static final HeaderSheetViewCtorRef INSTANCE = new HeaderSheetViewCtorRef();

    public HeaderSheetViewCtorRef() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new ActionPanel((Context) obj);
    }
}
