/*
 * Bottom sheet behavior whose touch and nested-scroll handling can be switched off through one
 * public flag. setDraggable only writes that flag. Each touch or nested-scroll override checks the
 * flag first: when it is off, the override returns false or does nothing, and otherwise it defers
 * to BottomSheetBehavior. Starting a nested scroll is refused whatever the flag says.
 */
package com.rensavan.android.lib.component.util.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetBehavior extends BottomSheetBehavior<View> {
    /**
     * Starts true, so the base behavior handles input until setDraggable(false) is called.
     */
    public boolean draggable = true;

    @Override
    public final void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent event) {
        // With dragging off the sheet never intercepts, so the touch is not taken over by the
        // behavior.
        if (!this.draggable) {
            return false;
        }
        return super.onInterceptTouchEvent(coordinatorLayout, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        if (!this.draggable) {
            return false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (!this.draggable) {
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    // Nested scrolling is never accepted by this sheet.
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        if (!this.draggable) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (!this.draggable) {
            return false;
        }
        return super.onTouchEvent(parent, child, event);
    }
}
