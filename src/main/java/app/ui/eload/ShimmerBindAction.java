package app.ui.eload;

import kotlin.jvm.functions.Function1;

/** Binder of a shimmer row of the e-load provider list: applies the captured state patch to the view. */
public final class ShimmerBindAction extends ProviderBindAction {
    public ShimmerBindAction(Function1 state) {
        super(state);
    }
}
