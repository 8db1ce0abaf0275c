/*
 * View factory that ItemsBinder hands to MoleculeAdapterFactory. Given a Context, it delegates to
 * the captured TextListView's createItemView, so a subclass overriding that method changes the row
 * view each item gets.
 */
package app.textlist;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemViewFactory extends Lambda implements Function1 {

    public final TextListView textListView;

    public ItemViewFactory(TextListView textListView) {
        super(1);
        this.textListView = textListView;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "it");
        return this.textListView.createItemView(context);
    }
}
