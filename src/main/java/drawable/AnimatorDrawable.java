/*
 * Abstract Drawable that plays subclass-supplied ValueAnimators. The first start asks the subclass
 * for its animators once, attaches any update listeners registered in the listeners map, starts
 * them, and requests a redraw. stop removes all update listeners and ends every started animator.
 * Because of that, the map is what lets a later start re-attach listeners. Drawing goes to
 * drawContent with a shared white anti-aliased fill paint, and the bounds are copied on each
 * bounds change.
 */
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorDrawable extends Drawable implements Animatable {

    /**
     * Shared zero-size default, so the width and height getters return 0 until onBoundsChange
     * supplies real bounds.
     */
    public static final Rect EMPTY_RECT = new Rect();

    /**
     * Subclasses register one update listener per animator; start re-adds them each time because
     * stop clears every listener.
     */
    public final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners =
            new HashMap<>();

    public final Paint paint;
    /**
     * Set by setAlpha and returned by getAlpha; subclasses can read it in drawContent.
     */
    public int alpha = 0xFF;

    public Rect bounds = EMPTY_RECT;

    /**
     * Null until the first start, and it stays null if createAnimators returns null, which makes
     * later starts return early.
     */
    public ArrayList<ValueAnimator> animators;
    public boolean started;

    public abstract ArrayList<ValueAnimator> createAnimators();

    public abstract void drawContent(Canvas canvas, Paint paint);

    public final int getBoundsWidth() {
        return bounds.width();
    }

    public final int getBoundsHeight() {
        return bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        drawContent(canvas, paint);
    }

    @Override
    public boolean isRunning() {
        // Only the first animator is checked; a null or empty list counts as not running.
        return animators != null &&
                (animators != null && animators.iterator().hasNext())
                && animators.iterator().next().isRunning();
    }

    @Override
    public void start() {
        // Animators are created once, on the first start
        if (!started) {
            animators = createAnimators();
            started = true;
        }

        if (animators == null) return;

        // If the first animator has already started, start returns, so repeated calls neither
        // restart animators nor attach listeners twice.
        if ((animators != null && animators.iterator().hasNext())
                && animators.iterator().next().isStarted()) return;

        if (animators != null) animators.forEach(animator -> {
            ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        });

        // Requests a redraw so the first frame appears without waiting for an animator update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator it : animators) {
                // Null entries and animators that never started are skipped.
                if (it != null && it.isStarted()) {
                    it.removeAllUpdateListeners();
                    it.end();
                }
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        // The drawable always reports itself as opaque, whatever drawContent paints.
        return PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // The bounds are copied, so later changes to the caller's Rect do not alter the stored
        // width and height.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public AnimatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }
}
