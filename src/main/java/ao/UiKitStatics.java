package ao;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import kotlin.Pair;

/**
 * Statics the shrinker merged under this name (written from the UI kit's callers): a flag test and
 * a state-list drawable built from (state set, drawable) pairs.
 */
public final class UiKitStatics {
    private UiKitStatics() {
    }

    /** True when every bit of flag is set in value. */
    public static boolean hasFlags(int value, int flag) {
        return (value & flag) == flag;
    }

    /** The drawables in the order given; the first matching state set wins. */
    public static StateListDrawable stateListDrawable(Pair<int[], ? extends Drawable>[] states) {
        StateListDrawable drawable = new StateListDrawable();
        for (Pair<int[], ? extends Drawable> state : states) {
            drawable.addState(state.getFirst(), state.getSecond());
        }
        return drawable;
    }

    /** Runs the layout rules on the component's relative root (PaddedRelativeView.configure). */
    public static void applyLayoutRules(app.ui.component.StatefulContainerComponent component, kotlin.jvm.functions.Function1<? super app.ui.util.RelativeLayoutHelper, kotlin.Unit> block) {
        ((app.ui.card.PaddedRelativeView) component.container).configure(block);
    }
}
