/*
 * A function reference to Body14OrCaption12Text's Context constructor, given to
 * TextIconHorizontalView as the way to create its text view. The typed invoke builds the view with
 * 0 as the second argument, and the Object invoke casts and forwards to it.
 */
package app.transaction.receipt;

import android.content.Context;

import app.ui.components3.Body14OrCaption12Text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InfoViewConstructor extends FunctionReferenceImpl implements Function1 {
    public static final InfoViewConstructor INSTANCE = new InfoViewConstructor();

    public InfoViewConstructor() {
        super(1, Body14OrCaption12Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    public final Body14OrCaption12Text invoke(Context context) {
        return new Body14OrCaption12Text(context, 0);
    }

    @Override
    public Object invoke(Object context) {
        return invoke((Context) context);
    }
}
