/*
 * A container component backed by a ForegroundLayout, reachable as both view and container, that
 * fills the parent's width and wraps its height; clipping to padding is off, so children may draw
 * into the padding area.
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ContainerComponent;
import app.ui.view.ForegroundLayout;

public class PaddedFrameView extends ContainerComponent {
    public final ForegroundLayout view;

    /** The same layout as view, under the name some components add views to. */
    public final ForegroundLayout container;

    public PaddedFrameView(Context context) {
        super();
        view = new ForegroundLayout(context, null, 0, 6);
        view.setClipToPadding(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
