/*
 * A container component backed by a vertical WindowVisibilityLayout, reachable under three field
 * names, that fills the parent's width and wraps its height. addWithPatch adds a child component
 * with LinearLayout parameters built from the width, height and weight, lets a patch function
 * adjust them, and hands both to addComponent.
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.view.WindowVisibilityLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PaddedLinearView extends ContainerComponent {
    public final WindowVisibilityLayout view;
    /** The same layout under the names other call sites read it by. */
    public final WindowVisibilityLayout layout;
    public final WindowVisibilityLayout linearLayout;

    public PaddedLinearView(Context context) {
        super();
        view = new WindowVisibilityLayout(context, null, 0, 6);
        view.setClipToPadding(false);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout = view;
        linearLayout = view;
    }

    @Override
    public View getView() {
        return view;
    }

    // bits of mask mark the arguments that take their default values
    public static void addWithPatch(PaddedLinearView container, BaseComponent component, int index, int width, int height, float weight, Function1 patchParams, int mask, Object marker) {
        // Only bits 2, 16 and 32 have effect: they make the index -1, the weight 0 and the patch
        // the no-op. With mask 50 (2+16+32) all three defaults apply, while width and height are
        // always taken as passed.
        if ((mask & 2) != 0) {
            index = -1;
        }

        if ((mask & 16) != 0) {
            weight = 0.0F;
        }

        if ((mask & 32) != 0) {
            patchParams = NoOpLinearPatch.instance;
        }

        // Without bit 32, a null patch fails this check before any layout parameters are built.
        Intrinsics.checkNotNullParameter(patchParams, "patchParams");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        // The patch runs before addComponent, so its changes are in place when the child is added.
        patchParams.invoke(params);
        container.addComponent(component, index, params);
    }

    public static void addWithPatch$default(PaddedLinearView container, BaseComponent component, int index, int width, int height, float weight, Function1 patchParams, int mask, Object marker) {
        addWithPatch(container, component, index, width, height, weight, patchParams, mask, marker);
    }

    /** The form called with an untyped null patch (a null cast to a listener type); mask bit 32 gives the no-op patch. */
    public static void addWithPatch$default(PaddedLinearView container, BaseComponent component, int index, int width, int height, float weight, Object patchParams, int mask, Object marker) {
        // A patch argument that is not a function becomes null here, so this form needs bit 32 to
        // pass the null check in addWithPatch.
        addWithPatch(container, component, index, width, height, weight, patchParams instanceof Function1 ? (Function1) patchParams : null, mask, marker);
    }
}
