package app.textlist;

import android.content.Context;

/**
 * The text list as its styled subclasses build on it: State is the list state they extend and
 * bindState renders one.
 */
public abstract class BaseTextListView extends TextListView {

    public static class State extends TextListView.TextListState {
    }

    public BaseTextListView(Context context) {
        super(context);
    }

    public void bindState(TextListView.TextListState state) {
        super.applyState(state);
    }
}
