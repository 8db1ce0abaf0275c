/*
 * Container factory for TextFieldWithIconButton's super call: invoke casts its argument to Context
 * and returns a new IconPanel, the layout whose root that component casts to RelativeLayout.
 */
package app.ui.components;

import android.content.Context;

import app.cards.IconPanel;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextFieldWithIconButtonConstructor extends FunctionReferenceImpl implements Function1 {
    public static final TextFieldWithIconButtonConstructor INSTANCE = new TextFieldWithIconButtonConstructor();

    public TextFieldWithIconButtonConstructor() {
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return new IconPanel((Context) obj);
    }
}
