/*
 * Converts a requested tab width into a LinearLayout width and weight, writing both into
 * caller-owned refs during a consumeState pass.
 */
package app.tabs2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;
import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Computes a tab's layout width and weight: in tab mode 1 a match-parent width becomes weight 1,
 * otherwise the given width is used with no weight.
 */
public final class TabWidthUpdater extends Lambda implements Function1 {
    public final IntRef width;
    public final int tabWidth;
    public final FloatRef weight;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        if (state.tabMode == TabLayout.MODE_FIXED) {
            // Fixed mode with MATCH_PARENT gives width 0 and weight 1, so the layout shares spare
            // space among those tabs. Fixed mode with width 300 keeps 300 and weight 0.
            this.width.element = (this.tabWidth == ViewGroup.LayoutParams.MATCH_PARENT) ? 0 : this.tabWidth;
            this.weight.element = (this.tabWidth == ViewGroup.LayoutParams.MATCH_PARENT) ? 1.0F : 0.0F;
        } else {
            // Scrollable and any other mode keep the requested width, including WRAP_CONTENT, and
            // get no weight.
            this.width.element = this.tabWidth;
            this.weight.element = 0.0F;
        }

        return Unit.INSTANCE;
    }

    public TabWidthUpdater(IntRef width, int tabWidth, FloatRef weight) {
        super(1);
        this.width = width;
        this.tabWidth = tabWidth;
        this.weight = weight;
    }
}
