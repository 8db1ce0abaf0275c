package app.textlist;

import android.content.Context;

import app.ui.card.PaddedContainerView;

import fs.b_2;

import fw.l_2;

import gw.i_2;

public final class TextListViewFactory extends i_2 implements l_2 {

    public static final TextListViewFactory INSTANCE = new TextListViewFactory();

    public TextListViewFactory() {
        super(1, PaddedContainerView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a new PaddedContainerView as the root container for TextListView.
        Context context = (Context) p1;
        b_2.H0(context, "p0");
        return new PaddedContainerView(context);
    }
}
