/*
 * A RelativeLayout whose normal dispatch saves and restores instance state for this view only, so
 * children are not handled by id. The superclass's Parcelable is passed through ComponentViewUtils
 * on both save and restore. The masked constructor passes null instead of attrs to the superclass.
 */
package app.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import app.component.ComponentViewUtils;

public class StateRelativeLayout extends RelativeLayout {
    // Bit 4 of the mask means defStyleAttr was left at its default.
    public StateRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return ComponentViewUtils.saveHierarchyState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(ComponentViewUtils.restoreHierarchyState(this, state));
    }
}
