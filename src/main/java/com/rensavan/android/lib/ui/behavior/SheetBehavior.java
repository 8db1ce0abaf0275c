/*
 * Bottom sheet behavior used by the sheet layout, with a public swipeToDismiss flag that gates its
 * touch and nested-scroll handling. setDraggable writes the flag, and each touch or nested-scroll
 * override returns false or does nothing while it is false. Starting a nested scroll is always
 * refused. The Q list and the one-letter methods forward to callback registration, setPeekHeight,
 * setHideable and setState, and the list stays in step with the registered callbacks as long as
 * they are added and cleared through Q.
 */
package com.rensavan.android.lib.ui.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetBehavior extends BottomSheetBehavior<View> {

    /**
     * Read by every gate below and written both by setDraggable and by the layout's
     * setSwipeToDismiss, so either path turns swiping on or off.
     */
    public boolean swipeToDismiss = true;

    /**
     * The state callbacks under their shrunk name: adding or clearing here adds them to or
     * removes them from the behavior.
     */
    public final java.util.List<BottomSheetCallback> Q = new java.util.ArrayList<BottomSheetCallback>() {
        @Override
        public boolean add(BottomSheetCallback callback) {
            // The behavior gets the callback before the list stores it; adding the same callback
            // twice stores it twice in the list.
            addBottomSheetCallback(callback);
            return super.add(callback);
        }

        @Override
        public void clear() {
            // Each stored callback is unregistered before the list is emptied; callbacks
            // registered on the behavior directly, outside Q, stay registered.
            for (BottomSheetCallback callback : this) {
                removeBottomSheetCallback(callback);
            }
            super.clear();
        }
    };

    /** setPeekHeight under its shrunk name. */
    public final void G(int peekHeight) {
        setPeekHeight(peekHeight);
    }

    /** setHideable under its shrunk name. */
    public final void F(boolean hideable) {
        setHideable(hideable);
    }

    /** setState under its shrunk name. */
    public final void H(int state) {
        setState(state);
    }

    @Override
    public final void setDraggable(boolean value) {
        // Does not call the base setter, so the base class's own draggable setting is left as it
        // was and only swipeToDismiss changes.
        this.swipeToDismiss = value;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!swipeToDismiss) return false;

        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        if (!swipeToDismiss) return false;

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (!swipeToDismiss) return;

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    // Nested scrolling is never accepted by this sheet.
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        if (!swipeToDismiss) return;

        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!swipeToDismiss) return false;

        return super.onTouchEvent(parent, child, event);
    }
}
