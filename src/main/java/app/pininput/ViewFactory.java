package app.pininput;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cards.TextPanel;

import common.StringBuilderFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewFactory extends FunctionReferenceImpl implements Function1<Context, TextPanel> {

    @NonNull
    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    @NonNull
    public TextPanel invoke(@NonNull Context context) {
        return StringBuilderFormat.create(context, "", context);
    }
}
