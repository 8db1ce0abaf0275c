package loading;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.card.PaddedLinearView;
import app.ui.component.StatefulContainerComponent;

import ui.shimmer.NominalShimmerView;

/**
 * The loading placeholder row of the game credit denomination list: one denomination-shaped
 * shimmer. It has no state of its own.
 */
public final class DenomLoadingView extends StatefulContainerComponent<Object, PaddedLinearView> {

    public DenomLoadingView(Context context) {
        super(context, PaddedLinearView::new);
        addComponent(new NominalShimmerView(context), -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Object createState() {
        return new Object();
    }
}
