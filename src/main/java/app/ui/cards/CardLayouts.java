package app.ui.cards;

import android.widget.RelativeLayout;

import app.ui.component.BaseComponent;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;

/**
 * Outline helpers that add a child to a container component with layout params of a given size,
 * as PaddedRelativeView.addWithPatch and PaddedLinearView.addWithPatch do for their own views.
 */
public final class CardLayouts {
    private CardLayouts() {
    }

    /**
     * RelativeLayout params (width, height): mask bit 2 = index -1 (the end), bit 16 = no patch of
     * the params.
     */
    public static void addCard$default(StatefulContainerComponent parent, BaseComponent child, int index, int width, int height, Function1 patchParams, int mask) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        if ((mask & 16) == 0 && patchParams != null) {
            patchParams.invoke(params);
        }
        parent.addComponent(child, (mask & 2) != 0 ? -1 : index, params);
    }

    /** LinearLayout params (width, height, weight), with the masks of CoroutineUtils.addView$default. */
    public static void addCardSized$default(StatefulContainerComponent parent, BaseComponent child, int index, int width, int height, float weight, Function1 patchParams, int mask) {
        CoroutineUtils.addView$default(parent, child, index, width, height, weight, patchParams, mask);
    }
}
