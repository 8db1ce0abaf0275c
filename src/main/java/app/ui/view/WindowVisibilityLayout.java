/*
 * A LinearLayout that reports window visibility changes to an optional listener and exposes a
 * string-keyed saved-state map through SavedStateHolder. Normal dispatch saves and restores
 * instance state for this view only, with ComponentViewUtils wrapping the superclass's Parcelable.
 */
package app.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import app.component.ComponentViewUtils;
import app.ui.state.SavedStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

public class WindowVisibilityLayout extends LinearLayout implements SavedStateHolder {
    /**
     * LinkedHashMap keeps insertion order. getSavedState returns this same instance, so callers
     * modify it directly.
     */
    public final Map<String, Object> savedState = new LinkedHashMap<>();
    public Function1<? super Boolean, Unit> windowVisibilityListener;

    // Bit 4 of the mask means defStyleAttr was left at its default.
    public WindowVisibilityLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Unlike the masked constructor, this one forwards attrs to the superclass.
     */
    public WindowVisibilityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // The listener is read into a local before the null check. It runs before super and
        // receives true only for VISIBLE, so INVISIBLE and GONE both report false.
        Function1<? super Boolean, Unit> function1 = windowVisibilityListener;
        if (function1 != null) {
            function1.invoke(visibility == View.VISIBLE);
        }
        super.onWindowVisibilityChanged(visibility);

    }

    @Override
    public Map<String, Object> getSavedState() {
        return savedState;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        // The unchecked cast has no runtime effect because Function1's type argument is erased.
        return (Function1<Boolean, Unit>) windowVisibilityListener;

    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> function1) {
        windowVisibilityListener = function1;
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
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(ComponentViewUtils.restoreHierarchyState(this, state));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return ComponentViewUtils.saveHierarchyState(this, super.onSaveInstanceState());
    }
}
