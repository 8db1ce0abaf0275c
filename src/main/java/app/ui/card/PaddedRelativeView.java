/*
 * A container component backed by a StateRelativeLayout that fills the parent's width and wraps
 * its height. addWithPatch adds children with RelativeLayout parameters that a patch function may
 * adjust. configure runs a block against a fresh RelativeLayoutHelper over the layout and discards
 * the helper's collected views afterwards; layoutRules makes the same call under another name.
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;

import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.util.RelativeLayoutHelper;
import app.ui.view.StateRelativeLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class PaddedRelativeView extends ContainerComponent {
    public final StateRelativeLayout view;

    public PaddedRelativeView(Context context) {
        super();
        view = new StateRelativeLayout(context, null, 0, 6);
        view.setClipToPadding(false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return view;
    }

    // bits of mask mark the arguments that take their default values
    public static void addWithPatch(PaddedRelativeView container, BaseComponent component, int index, int width, int height, Function1 patchParams, int mask, Object marker) {
        // Bit 2 sets the index to -1 and bit 16 swaps in the no-op patch, so mask 18 applies both.
        // Because this form has no weight, the patch sits one argument earlier than in
        // PaddedLinearView and takes bit 16 instead of 32.
        if ((mask & 2) != 0) {
            index = -1;
        }

        if ((mask & 16) != 0) {
            patchParams = NoOpRelativePatch.instance;
        }

        Intrinsics.checkNotNullParameter(patchParams, "patchParams");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        patchParams.invoke(params);
        container.addComponent(component, index, params);
    }

    public final void configure(Function1<? super RelativeLayoutHelper, Unit> block) {
        // Each call gets a new helper, so nothing collected in one call carries over to the next.
        RelativeLayoutHelper helper = new RelativeLayoutHelper(this.view);
        block.invoke(helper);
        // drop the views the helper collected
        HashMap<Integer, View> views = helper.views;
        if (views != null) {
            views.clear();
        }
        // Nulling the field after clearing it leaves the helper holding no view map once configure
        // returns.
        helper.views = null;
    }

    public final void layoutRules(Function1<? super RelativeLayoutHelper, Unit> block) {
        configure(block);
    }
}
