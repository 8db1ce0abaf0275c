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
        return ao.UiKitStatics.stateListDrawable(states);
    }

    /**
     * Gives an input box its bordered background per view state, the same set SelectionBlock
     * uses: error and active draw a 2dp border in their colours, pressed a muted fill, disabled a
     * muted fill. InputTextBox and Dropdown only flip the box layout's error and active flags;
     * this background is what shows them.
     */
    @SuppressWarnings("unchecked")
    public static void bindLifecycle(app.ui.card.PaddedBoxView box) {
        int colorPrimary = app.theme.AppColors.backgroundDefault;
        int colorBorder = app.theme.AppColors.borderDefault;
        int border2 = app.util.AppUtils.dpToPxInt(2);
        app.cards.RoundedShapes.ShapeFactory factory = app.cards.RoundedShapes.factory;
        Drawable defaultDrawable = app.cards.RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, colorPrimary, colorBorder, 0, 4);
        int stateError = com.rensavan.smartsari.R.attr.state_error;
        int stateActive = com.rensavan.smartsari.R.attr.state_active;
        box.view.setBackground(createStateList(
                new Pair<>(new int[]{android.R.attr.state_enabled, stateError}, factory.makeDrawable(colorPrimary, app.theme.AppColors.borderError, border2)),
                new Pair<>(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, defaultDrawable),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled, stateActive}, factory.makeDrawable(app.theme.AppColors.backgroundMuted, app.theme.AppColors.borderActive, border2)),
                new Pair<>(new int[]{android.R.attr.state_enabled, -stateError, stateActive}, factory.makeDrawable(colorPrimary, app.theme.AppColors.borderActive, border2)),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, app.cards.RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, app.theme.AppColors.backgroundMuted, colorBorder, 0, 4)),
                new Pair<>(new int[]{android.R.attr.state_enabled}, defaultDrawable),
                new Pair<>(new int[]{-android.R.attr.state_enabled, stateActive}, factory.makeDrawable(app.theme.AppColors.backgroundMuted, colorBorder, border2)),
                new Pair<>(new int[]{-android.R.attr.state_enabled}, app.cards.RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, app.theme.AppColors.backgroundMuted, null, 0, 6))));
    }

    /** The owner's lifecycle coroutine scope (LifecycleOwnerKt.getLifecycleScope). */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
