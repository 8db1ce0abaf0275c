package app.tabs2;

import fw.l_2;

import gw.j;
import gw.w_2;
import gw.x_2;

/**
 * Computes a tab's layout width and weight: in tab mode 1 a match-parent width becomes weight 1,
 * otherwise the given width is used with no weight.
 */
public final class TabWidthUpdater extends j implements l_2 {
    public final x_2 width;
    public final int tabWidth;
    public final w_2 weight;

    @Override
    public final Object invoke(Object o) {
        TabsComponent.TabState state = (TabsComponent.TabState) o;
        // In mode 1 a width of -1 becomes width 0 with weight 1, so such tabs share the row's free
        // space; any other width keeps weight 0.
        if (state.tabMode == 1) {
            this.width.element = (this.tabWidth == -1) ? 0 : this.tabWidth;
            this.weight.element = (this.tabWidth == -1) ? 1.0F : 0.0F;
        } else {
            // Other modes pass the width through unchanged, -1 and -2 included.
            this.width.element = this.tabWidth;
            this.weight.element = 0.0F;
        }

        return uv.l_2.a;
    }

    public TabWidthUpdater(x_2 width, int tabWidth, w_2 weight) {
        super(1);
        this.width = width;
        this.tabWidth = tabWidth;
        this.weight = weight;
    }
}
