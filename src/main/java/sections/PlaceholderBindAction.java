package sections;

import components.PlaceholderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills the placeholder row's state; the placeholder shows nothing of its own, so nothing is set. */
public final class PlaceholderBindAction implements Function1<PlaceholderView.State, Unit> {
    public static final PlaceholderBindAction INSTANCE = new PlaceholderBindAction();

    @Override
    public Unit invoke(PlaceholderView.State state) {
        return Unit.INSTANCE;
    }
}
