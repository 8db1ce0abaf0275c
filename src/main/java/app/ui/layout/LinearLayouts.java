package app.ui.layout;

import app.ui.cards.CoroutineUtils;
import app.ui.component.BaseComponent;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;

/** Adds a child with LinearLayout params, under the name some call sites use (see CoroutineUtils.addView$default). */
public final class LinearLayouts {
    private LinearLayouts() {
    }

    public static void addChild$default(StatefulContainerComponent parent, BaseComponent child, int index, int width, int height, float weight, Function1 patchParams, int mask) {
        CoroutineUtils.addView$default(parent, child, index, width, height, weight, patchParams, mask);
    }
}
