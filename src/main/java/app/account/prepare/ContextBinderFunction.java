package app.account.prepare;

import android.content.Context;

import app.ui.components2.LargeButton;

import fw.l_2;

import gw.i_2;

import shared.ViewFactories;

/**
 * Shared instance. invoke takes a Context and passes it twice, with the name "p0", to
 * ViewFactories.create.
 */
public final class ContextBinderFunction extends i_2 implements l_2 {
    public static final ContextBinderFunction INSTANCE = new ContextBinderFunction();

    public ContextBinderFunction() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ViewFactories.create(context, "p0", context);
    }
}
