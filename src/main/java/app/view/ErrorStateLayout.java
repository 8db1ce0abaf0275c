/*
 * A layout whose drawable state carries two extra flags, active and error, on top of enabled,
 * selected and pressed. setActive and setError refresh the drawable state only when the value
 * changes. onCreateDrawableState then adds the entries of the first matching case, so at most one
 * set of extra states is ever merged.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.view.WindowVisibilityLayout;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.R;

import java.util.LinkedHashMap;

public final class ErrorStateLayout extends WindowVisibilityLayout {
    public boolean active;
    public boolean error;

    // Bit 4 of the mask selects the default style attribute 0.
    public ErrorStateLayout(Context context, AttributeSet attributeSet, int i, int mask) {
        // Example: mask 4 passes style attribute 0 whatever i is; mask 0 passes i through.
        super(context, null, (mask & 4) != 0 ? 0 : i);
        new LinkedHashMap<>();
    }

    @Override
    public int[] onCreateDrawableState(int i) {
        // Five spare slots are requested so that mergeDrawableStates has room for the at most
        // three entries any branch below adds.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 5);
        // Cases are tried in order and only the first match adds states: error beats selected,
        // selected beats active, and pressed counts only together with active or plain enabled. A
        // disabled view can show active but never error or selected.
        if (isEnabled() && this.error) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842910, R.attr.state_error});
        } else if (isEnabled() && isSelected()) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842910, 16842913});
        } else if (isEnabled() && this.active && isPressed()) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842919, 16842910, R.attr.state_active});
        } else if (isEnabled() && this.active) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842910, -R.attr.state_error, R.attr.state_active});
        } else if (isEnabled() && isPressed()) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842919, 16842910});
        } else if (isEnabled()) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{16842910});
        } else if (!isEnabled() && this.active) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{-16842910, R.attr.state_active});
        } else if (!isEnabled()) {
            View.mergeDrawableStates(onCreateDrawableState, new int[]{-16842910});
        }
        Intrinsics.checkNotNullExpressionValue(onCreateDrawableState, "drawable");
        return onCreateDrawableState;
    }

    public final void setActive(boolean z) {
        // Equal values return early, so repeated calls cause no drawable refresh.
        if (this.active != z) {
            this.active = z;
            refreshDrawableState();
        }
    }

    public final void setError(boolean z) {
        if (this.error != z) {
            this.error = z;
            refreshDrawableState();
        }
    }
}
