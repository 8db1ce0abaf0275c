/*
 * ProgressBar drawn as a ring: a full circle in progressPaint, then an arc in trackPaint whose
 * sweep is the progress share of 360 degrees. Both paints share one stroke width, read by
 * getThickness and written by setThickness.
 */
package app.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.theme.AppColors;
import app.util.AppUtils;

public final class CircularProgressBar extends ProgressBar {
    public final Paint progressPaint;
    public RectF arcBounds;
    public final Paint trackPaint;

    public CircularProgressBar(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Paint progress = new Paint();
        this.progressPaint = progress;
        Paint track = new Paint();
        this.trackPaint = track;
        progress.setAntiAlias(true);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(AppUtils.dpToPxInt(4));
        progress.setStrokeCap(Paint.Cap.ROUND);
        // progressPaint takes the progressTrack color and paints the full circle; trackPaint takes
        // progressFill and paints the progress arc.
        progress.setColor(AppColors.progressTrack);
        track.setAntiAlias(true);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(AppUtils.dpToPxInt(4));
        track.setStrokeCap(Paint.Cap.ROUND);
        track.setColor(AppColors.progressFill);
        // With no background or progress drawable, the standard drawing leaves only the arcs added
        // in draw.
        setBackground(null);
        setProgressDrawable(null);
    }

    private final float getHalfThickness() {
        return getThickness() / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.arcBounds == null) {
            RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            // Insetting by half the stroke keeps the stroke inside the view: a 100x100 view with
            // an 8 px stroke gives bounds from 4 to 96. The bounds are kept, so they reflect the
            // size and thickness at the first draw.
            rectF.inset(getHalfThickness(), getHalfThickness());
            this.arcBounds = rectF;
        }
        RectF rectF2 = this.arcBounds;
        if (rectF2 != null) {
            // Arc for the maximum first, then the arc for the current progress on top
            if (canvas != null) {
                // The maximum makes a full circle, so with a maximum of 100 progress 25 sweeps 90
                // degrees. A sweep of 360 or more draws the whole circle.
                canvas.drawArc(rectF2, 0.0f, 360.0f, false, this.progressPaint);
            }
            if (canvas != null) {
                // Float math avoids integer truncation, so progress 1 of max 3 sweeps 120 degrees;
                // a maximum of 0 gives a sweep of 0 instead of a division by zero. Angle 0 starts
                // at three o'clock.
                canvas.drawArc(rectF2, 0.0f, getMax() > 0 ? ((float) getProgress()) * 360.0f / getMax() : 0.0f, false, this.trackPaint);
            }
        }
    }

    public final float getThickness() {
        return this.trackPaint.getStrokeWidth();
    }

    public final void setThickness(float f) {
        this.trackPaint.setStrokeWidth(f);
        this.progressPaint.setStrokeWidth(f);
    }
}
