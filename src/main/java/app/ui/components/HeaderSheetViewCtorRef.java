package app.ui.components;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * Shared single-argument factory. invoke fails with a ClassCastException for anything that is not
 * a Context.
 */
public final class HeaderSheetViewCtorRef extends FunctionReferenceImpl implements Function1 {
    public static final HeaderSheetViewCtorRef INSTANCE = new HeaderSheetViewCtorRef();

    public HeaderSheetViewCtorRef() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return u0_2.m(context, "p0", context);
    }
}
