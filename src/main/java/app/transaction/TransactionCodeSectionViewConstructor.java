/*
 * Function reference handed to TransactionCodeSectionView's superclass: invoke casts its argument
 * to Context and returns the IconPanel made by createIconPanel, and the single static instance is
 * shared by every section view.
 */
package app.transaction;

import android.content.Context;

import app.cards.IconPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import helpers.StringBuilderFormat;

public final class TransactionCodeSectionViewConstructor extends FunctionReferenceImpl implements Function1 {
    public static final TransactionCodeSectionViewConstructor instance = new TransactionCodeSectionViewConstructor();

    public TransactionCodeSectionViewConstructor() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return StringBuilderFormat.createIconPanel(context, "p0", context);
    }
}
