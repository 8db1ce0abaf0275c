package app.textlist;

import android.content.Context;

import fs.b_2;

import fw.l_2;

import gw.j;

public final class ItemViewFactory extends j implements l_2 {

    public final TextListView textListView;

    public ItemViewFactory(TextListView textListView) {
        super(1);
        this.textListView = textListView;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        b_2.H0(context, "it");
        // Delegates to createItemView, so a TextListView subclass supplies the item views.
        return this.textListView.createItemView(context);
    }
}
