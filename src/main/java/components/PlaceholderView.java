package components;

import android.content.Context;

import app.ui.card.PaddedFrameView;
import app.ui.component.StatefulContainerComponent;

/** The loading placeholder row of a list: a plain block with no content of its own. */
public class PlaceholderView extends StatefulContainerComponent<PlaceholderView.State, PaddedFrameView> {
    public PlaceholderView(Context context) {
        super(context, PaddedFrameView::new);
    }

    @Override
    public State createState() {
        return new State();
    }

    public static final class State {
    }
}
