package app.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.component.ContainerComponent;

/** A plain frame container: children stack on top of each other, later ones drawn above. */
public class ContainerFrameLayout extends ContainerComponent {
    public final FrameLayout view;

    public ContainerFrameLayout(Context context) {
        super();
        view = new FrameLayout(context);
    }

    @Override
    public View getView() {
        return view;
    }
}
