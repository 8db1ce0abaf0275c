package sections;

import components.PlaceholderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a placeholder row is recycled; it holds nothing to release. */
public final class PlaceholderRecycleAction implements Function1<PlaceholderView, Unit> {
    public static final PlaceholderRecycleAction INSTANCE = new PlaceholderRecycleAction();

    @Override
    public Unit invoke(PlaceholderView view) {
        return Unit.INSTANCE;
    }
}
