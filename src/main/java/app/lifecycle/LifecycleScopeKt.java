package app.lifecycle;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.cards.RoundedShapes;
import app.theme.AppColors;
import app.ui.card.PaddedBoxView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.Pair;

/**
 * Outline helpers gathered under this name (written from the UI kit's callers).
 */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    /** A state-list drawable from (state set, drawable) pairs, first match wins. */
    @SafeVarargs
    public static StateListDrawable createStateList(Pair<int[], ? extends Drawable>... states) {
        return ao.j4_2.g0(states);
    }

    /** The owner's lifecycle coroutine scope (LifecycleOwnerKt.getLifecycleScope). */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Gives an input box (text box, dropdown) its bordered background, one drawable per state:
     * error and active boxes get a 2 dp border in the error or active colour, disabled boxes the
     * muted fill, every other box the default border.
     */
    @SuppressWarnings("unchecked")
    public static void bindLifecycle(PaddedBoxView box) {
        RoundedShapes.ShapeFactory factory = RoundedShapes.factory;
        int thick = AppUtils.dpToPxInt(2);
        box.view.setBackground(createStateList(
                new Pair<>(new int[]{android.R.attr.state_enabled, R.attr.state_error}, factory.makeDrawable(AppColors.backgroundDefault, AppColors.borderError, thick)),
                new Pair<>(new int[]{android.R.attr.state_enabled, R.attr.state_active}, factory.makeDrawable(AppColors.backgroundDefault, AppColors.borderActive, thick)),
                new Pair<>(new int[]{android.R.attr.state_enabled}, RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, AppColors.backgroundDefault, AppColors.borderDefault, 0, 4)),
                new Pair<>(new int[]{-android.R.attr.state_enabled}, RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, AppColors.backgroundMuted, null, 0, 6))));
    }
}
