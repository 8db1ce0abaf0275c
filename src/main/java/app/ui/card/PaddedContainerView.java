/*
 * A container component backed by a StateFrameLayout that fills the parent's width and wraps its
 * height, with clipping to padding turned off so children may draw into the padding.
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ContainerComponent;
import app.ui.view.StateFrameLayout;

public class PaddedContainerView extends ContainerComponent {
    public final StateFrameLayout view;

    public PaddedContainerView(Context context) {
        super();
        view = new StateFrameLayout(context, null, 0);
        view.setClipToPadding(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return view;
    }
}
