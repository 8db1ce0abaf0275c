/*
 * A function reference to the ActionPanel constructor taking a Context; SearchBarBlock passes it
 * to its container base, which uses it to build the inner panel.
 */
package app.blocks;

import android.content.Context;

import app.cards.ActionPanel;

import androidx.appcompat.widget.u0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchBarFactory extends FunctionReferenceImpl implements Function1 {
    public static final SearchBarFactory instance = new SearchBarFactory();


    @Override
    public Object invoke(Object o) {
        return new ActionPanel((Context) o);
    }


    public SearchBarFactory() {
        super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
