package app.ui.action;

import android.content.Context;

import app.singleaction.SingleActionView;

import kotlin.jvm.functions.Function1;

/** The single-action row (one button) under the name the receipt settings list builds it by. */
public class SingleActionContainer extends SingleActionView {
    public SingleActionContainer(Context context, Function1 contentFactory) {
        super(context, contentFactory);
    }
}
