package app.ui.relative;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adds components to a container whose view is a RelativeLayout, with RelativeLayout params. */
public final class RelativeComponent {
    private RelativeComponent() {
    }

    /**
     * Adds the child at index (-1 appends) with params of the given width and height, which
     * patchParams may change first.
     */
    public static void addWithPatch(ContainerComponent container, BaseComponent component, int index, int width, int height, Function1<? super RelativeLayout.LayoutParams, Unit> patchParams) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        if (patchParams != null) {
            patchParams.invoke(params);
        }
        container.addComponent(component, index, (ViewGroup.LayoutParams) params);
    }

    /** Bit 2 takes index -1, bit 4 a MATCH_PARENT width, bit 8 WRAP_CONTENT height, bit 16 no patch. */
    public static void addWithPatch$default(ContainerComponent container, BaseComponent component, int index, int width, int height, Function1 patchParams, int mask, Object marker) {
        addWithPatch(container, component, (mask & 2) != 0 ? -1 : index, (mask & 4) != 0 ? -1 : width, (mask & 8) != 0 ? -2 : height, (mask & 16) != 0 ? null : patchParams);
    }
}
