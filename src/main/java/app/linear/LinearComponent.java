package app.linear;

import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;

import kotlin.jvm.functions.Function1;

/**
 * Adding a child to a linear container with its size and weight (the Kotlin default-argument form
 * of PaddedLinearView.addWithPatch).
 */
public final class LinearComponent {
    private LinearComponent() {
    }

    public static void addWithPatch$default(PaddedLinearView container, BaseComponent component, int index, int width, int height, float weight, Function1 patchParams, int mask, Object marker) {
        PaddedLinearView.addWithPatch$default(container, component, index, width, height, weight, patchParams, mask, marker);
    }
}
