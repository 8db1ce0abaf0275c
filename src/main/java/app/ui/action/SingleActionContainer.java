package app.ui.action;

import android.content.Context;

import v4.SingleActionView;

import kotlin.jvm.functions.Function1;

/**
 * The single-action row (one button) under the name the receipt settings list builds it by: the
 * screen variant, so its button starts as the primary one.
 */
public class SingleActionContainer extends SingleActionView {
    @SuppressWarnings("unchecked")
    public SingleActionContainer(Context context, Function1 contentFactory) {
        super(context, contentFactory);
    }
}
