/*
 * Draws one straight dashed line across the view, and picks its direction from the measured size:
 * a view that is wider than tall, or square, gets a horizontal line, and a taller one gets a
 * vertical line. The line is inset by half the stroke width so the stroke does not fall off the
 * edge. Callers set dash lengths, stroke width and color through updateDashStyle, which redraws
 * only when a value differs. Until then the paint is transparent and nothing shows.
 */
package app.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

public final class DashedLineView extends View {
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public float dashOn;
    public float dashOff;

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr, int otherwise) {
        // When the 4 bit is set in otherwise, the default style attribute is replaced by 0.
        super(context, (AttributeSet)null, (otherwise & 4) != 0 ? 0 : defStyleAttr);
        Paint linePaint = this.paint;
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth((float) AppUtils.dpToPxInt(1));
        linePaint.setColor(Color.TRANSPARENT);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.path.reset();
        this.path.moveTo(this.getMoveToX(), this.getMoveToY());
        this.path.lineTo(this.getLineToCoordinateX(), this.getLineToCoordinateY());
        // The dash effect is rebuilt on every draw, so values stored by updateDashStyle take
        // effect on the next frame.
        this.paint.setPathEffect(new DashPathEffect(new float[]{this.dashOn, this.dashOff}, 0.0F));
        canvas.drawPath(this.path, this.paint);
    }

    private final float getLineToCoordinateX() {
        return this.isHorizontal() ? (float)this.getMeasuredWidth() : this.getStrokeWidthPosition();
    }

    private final float getLineToCoordinateY() {
        return this.isHorizontal() ? this.getStrokeWidthPosition() : (float)this.getMeasuredHeight();
    }

    private final float getMoveToX() {
        return this.isHorizontal() ? 0.0F : this.getStrokeWidthPosition();
    }

    private final float getMoveToY() {
        return this.isHorizontal() ? this.getStrokeWidthPosition() : 0.0F;
    }

    /**
     * Example: a 2 px stroke gives 1 px, so on a 200x4 view the line runs from (0,1) to (200,1).
     */
    private final float getStrokeWidthPosition() {
        return this.paint.getStrokeWidth() / (float)2;
    }

    /**
     * Because the test is >=, a square view counts as horizontal.
     */
    public final boolean isHorizontal() {
        return this.getMeasuredWidth() >= this.getMeasuredHeight();
    }

    public final void updateDashStyle(float dashOn, float dashOff, float strokeWidth, int color) {
        boolean changed;
        compare: {
            boolean same = false;
            if (dashOn == this.dashOn) {
                same = true;
            }

            if (same) {
                same = false;
                if (dashOff == this.dashOff) {
                    same = true;
                }

                if (same) {
                    same = false;
                    if (strokeWidth == this.paint.getStrokeWidth()) {
                        same = true;
                    }

                    if (same && color == this.paint.getColor()) {
                        changed = false;
                        break compare;
                    }
                }
            }

            changed = true;
        }

        // Calling invalidate is enough here, since dash lengths, width and color change only the
        // drawing and not the view's size.
        if (changed) {
            this.dashOn = dashOn;
            this.dashOff = dashOff;
            Paint linePaint = this.paint;
            linePaint.setColor(color);
            linePaint.setStrokeWidth(strokeWidth);
            this.invalidate();
        }

    }
}
