package layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.component.ContainerComponent;

/**
 * A container component whose view is a ConstraintLayout; children are placed by their
 * ConstraintLayout.LayoutParams. Width matches the parent and height wraps, as in PaddedFrameView.
 */
public class ConstraintContainerLayout extends ContainerComponent {
    public final ConstraintLayout view;

    public ConstraintContainerLayout(Context context) {
        super();
        view = new ConstraintLayout(context);
        view.setClipToPadding(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return view;
    }
}
