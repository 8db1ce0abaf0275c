/*
 * A container component backed by a single ErrorStateLayout that fills the parent's width and
 * wraps its height; clipping to padding is off, so children may draw into the padding area.
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.ContainerComponent;
import app.view.ErrorStateLayout;

public class PaddedBoxView extends ContainerComponent {
    public final ErrorStateLayout view;

    /** The same layout as view, under the name some components use. */
    public final ErrorStateLayout boxView;

    public PaddedBoxView(Context context) {
        super();
        view = new ErrorStateLayout(context, null, 0, 6);
        view.setClipToPadding(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        boxView = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
