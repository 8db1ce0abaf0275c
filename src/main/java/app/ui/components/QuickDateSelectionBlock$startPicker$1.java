package app.ui.components;

import android.content.Context;

import app.ui.components3.Title14OrTitle27Text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared factory for the start picker's content view. It builds a Title14OrTitle27Text from a
 * Context, passing 0 as the second argument.
 */
public final class QuickDateSelectionBlock$startPicker$1 extends FunctionReferenceImpl implements Function1 {
    public static final QuickDateSelectionBlock$startPicker$1 INSTANCE = new QuickDateSelectionBlock$startPicker$1();

    public QuickDateSelectionBlock$startPicker$1() {
        super(1, Title14OrTitle27Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here, before any view is constructed.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new Title14OrTitle27Text(context, 0);
    }
}
