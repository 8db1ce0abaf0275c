package toolbar;

import kotlin.jvm.functions.Function1;

/** Toolbar text actions: the nav bar state (NavBarView.NavBarState) holds them. */
public final class ToolbarActions {
    private ToolbarActions() {
    }

    /** A state that takes a labelled action; the click gets the clicked view. */
    public interface Holder {
        void addAction(String text, Function1 onClick);
    }
}
