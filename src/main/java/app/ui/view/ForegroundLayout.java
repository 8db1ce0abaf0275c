/*
 * A ConstraintLayout that paints one optional foreground drawable over its content and keeps that
 * drawable in step with the view. Its bounds follow the view's size, and state, hotspot and
 * jump-to-current-state calls are forwarded to it. setForegroundDrawable detaches the old drawable
 * and hooks up the new one, and verifyDrawable accepts it so its invalidations redraw this view.
 * Normal dispatch saves and restores instance state for this view only, and the superclass's
 * Parcelable is passed through ComponentViewUtils.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.ComponentViewUtils;
import kotlin.jvm.internal.Intrinsics;

public class ForegroundLayout extends ConstraintLayout {
    public Drawable foregroundDrawable;

    // Bit 4 of the mask means defStyle was left at its default.
    public ForegroundLayout(Context context, AttributeSet attrs, int defStyle, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyle);
        // The outline matches the view's rectangle, which the framework uses for elevation shadows
        // and outline clipping.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Normal dispatch thaws and freezes this view only, so children are not restored or saved
        // by id. This view's own Parcelable goes through ComponentViewUtils in
        // onRestoreInstanceState and onSaveInstanceState.
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Drawn after super so the foreground sits on top of the children.
        super.draw(canvas);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foregroundDrawable;
        if ((drawable != null) && (drawable.isStateful())) {
            if (drawable != null) {
                drawable.setState(getDrawableState());
            }
        }
    }

    public final Drawable getForegroundDrawable() {
        return this.foregroundDrawable;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework apply alpha directly instead of first drawing into an
        // offscreen layer.
        return false;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(ComponentViewUtils.restoreHierarchyState(this, parcelable));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return ComponentViewUtils.saveHierarchyState(this, super.onSaveInstanceState());
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
    }

    public final void setForegroundDrawable(Drawable drawable) {
        Drawable localDrawable = this.foregroundDrawable;
        // Passing the same drawable, or null when none is set, does nothing.
        if (!Intrinsics.areEqual(localDrawable, drawable)) {
            if (localDrawable != null) {
                localDrawable.setCallback(null);
                // Stops the old drawable from calling back into this view and cancels its
                // scheduled frames.
                unscheduleDrawable(localDrawable);
            }
            this.foregroundDrawable = drawable;
            if (drawable != null) {
                drawable.setBounds(0, 0, getWidth(), getHeight());
                // Clears the will-not-draw flag so draw() runs and the foreground is painted.
                setWillNotDraw(false);
                drawable.setCallback(this);
                // Applies the current drawable state at once instead of waiting for the next state
                // change.
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(true);
            }
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        Intrinsics.checkNotNullParameter(who, "who");
        // Without accepting the foreground here, invalidations coming from its callback would be
        // ignored and its animations would not redraw.
        return (super.verifyDrawable(who)) || (Intrinsics.areEqual(who, this.foregroundDrawable));
    }
}
