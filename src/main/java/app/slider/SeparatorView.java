package app.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import app.ui.control.DashedLineView;

import app.ui.component.StateComponent;

/**
 * Dashed line separator. size sets both the dash thickness and the line's layout thickness.
 */
public class SeparatorView extends StateComponent {
    
    public final DashedLineView view;
    
    /**
     * Not set by bind. Callers assign it before binding; the default 0 gives a zero-thickness
     * line.
     */
    public int size;
    
    public SeparatorView(Context context) {
        view = new DashedLineView(context, null, 0, 6);
    }
    
    @Override
    public void applyState(Object stateObj) {
        SeparatorState state = (SeparatorState) stateObj;
        // A style set on the state replaces the spacing.
        if (state.style != null) {
            state.sizeProvider = state.style;
        }
        
        var view = this.view;
        
        view.updateDashStyle(
                state.sizeProvider.getPadding(),
                state.sizeProvider.getSpacing(),
                size,
                state.color
        );
        
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Before layout params exist, only the dash style is updated.
        if (lp != null) {
            // Orientation 1 makes a horizontal line: the height is the thickness.
            if (state.orientation == 1) {
                lp.height = size;
                // Example: size 2 with width 0 stretches to MATCH_PARENT, while width 300 is kept.
                if (lp.width <= size) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else {
                // Any other orientation makes a vertical line. The height is stretched the same
                // way, and the width becomes the thickness.
                if (lp.height <= size) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                lp.width = size;
            }
        }
    }
    
    @Override
    public View getView() {
        return view;
    }

    @Override
    public Object createState() {
        return new State();
    }
    
    public final static class ZeroSpacing implements SpacingProvider {
        
        @Override
        public float getSpacing() {
            return 0f;
        }
        
        @Override
        public float getPadding() {
            return 0f;
        }
    }
    
    public interface SpacingProvider {
        
        float getSpacing();
        
        float getPadding();
    }
    
    /** The state as some binders cast it; the separators create this kind. */
    public static class State extends SeparatorState {
    }

    public static class SeparatorState {
        
        public SpacingProvider sizeProvider = new ZeroSpacing();

        /** sizeProvider under the name some callers write it. */
        public SpacingProvider style;

        /**
         * The orientation under the name the voucher entry and the price list rows set it by: the
         * rows' top and bottom lines are horizontal (1), the voucher entry's divider between its
         * text and its chevron is vertical (2). The line keeps the view's size as its thickness.
         */
        public final void setThickness(int orientation) {
            setOrientation(orientation);
        }
        
        /**
         * Opaque black in ARGB.
         */
        public int color = 0xFF_00_00_00;
        
        /**
         * bind treats 1 as horizontal and any other value as vertical.
         */
        public int orientation = 1;
        
        public final void setOrientation(int t) {
            m_2.l(t, "<set-?>");
            orientation = t;
        }
    }
}
