/*
 * Shared factory handed to OtpView's container constructor. It creates a new TextPanel from the
 * given context each time it is invoked.
 */
package app.pininput;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cards.TextPanel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewFactory extends Lambda<TextPanel> implements Function1<Context, TextPanel> {

    @NonNull
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1);
    }

    @Override
    @NonNull
    public TextPanel invoke(@NonNull Context context) {
        return new TextPanel(context);
    }
}
