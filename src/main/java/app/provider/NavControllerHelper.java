package app.provider;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image3.SidePoint;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import com.rensavan.smartsari.R;

/**
 * Shared statics of the UI kit, written from their callers: the extra drawable states that
 * IndeterminateCheckBox merges into its drawable state, and the constraint-set helpers of the
 * components whose view is a ConstraintLayout.
 */
public final class NavControllerHelper {
    public static final int[] uncheckedState = {R.attr.state_unchecked};
    public static final int[] uncheckedPressedState = {R.attr.state_unchecked_pressed};
    public static final int[] uncheckedDisabledState = {R.attr.state_unchecked_disabled};
    public static final int[] indeterminateState = {R.attr.state_indeterminate};
    public static final int[] indeterminateDisabledState = {R.attr.state_indeterminate_disabled};

    /** Copies the constraints of the component's ConstraintLayout into the set. */
    public static void cloneFrom(ConstraintSet set, BaseComponent component) {
        set.clone((ConstraintLayout) component.getView());
    }

    /** Applies the set to the component's ConstraintLayout. */
    public static void applyTo(ConstraintSet set, BaseComponent component) {
        set.applyTo((ConstraintLayout) component.getView());
    }

    /** Connects one side of a view to a side of another, with the spacing as margin. */
    public static void connect(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin) {
        set.connect(from.pointId, from.sideIndex, to.pointId, to.sideIndex, margin == null ? 0 : margin.getValue());
    }

    /** Mask bit 4 leaves the margin at its default (none). */
    public static void connect(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin, int mask) {
        connect(set, from, to, (mask & 4) != 0 ? null : margin);
    }
}
