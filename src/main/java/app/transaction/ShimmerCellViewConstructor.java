/*
 * Function reference handed to ShimmerCellView's superclass: invoke casts its argument to Context
 * and returns the TextPanel made by createTextPanel, and the single static instance is shared by
 * every view.
 */
package app.transaction;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import helpers.StringBuilderFormat;

public final class ShimmerCellViewConstructor extends FunctionReferenceImpl implements Function1 {
    public static final ShimmerCellViewConstructor instance = new ShimmerCellViewConstructor();

    public ShimmerCellViewConstructor() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return StringBuilderFormat.createTextPanel(context, "p0", context);
    }
}
