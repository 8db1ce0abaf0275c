/*
 * Draws one ribbon onto a canvas from a RibbonState. RibbonView builds a drawer per draw pass with
 * the canvas and current size. Invoking the drawer picks an arc side from the shape type and fills
 * the ribbon's four shared RectF fields. It then paints an arc, a rounded body, a square inset and
 * a lower tail strip, all in the tone's background color. The rectangles and paint belong to
 * RibbonView and are overwritten on each call.
 */
package app.ui.widget;

import android.graphics.Canvas;

import enums.EnumUnboxing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Logic for drawing the Ribbon View.
 */
public final class RibbonDrawer extends Lambda implements Function1 {

    public final RibbonView ribbon;
    public final Canvas canvas; public final float width, height;

    public RibbonDrawer(RibbonView ribbon, Canvas canvas, float width, float height) {
        super(1);

        this.ribbon = ribbon;
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object p1) {
        final RibbonView.RibbonState state = (RibbonView.RibbonState) p1;

        float arcStart = 0, arcSweep = 90;

        // radius2X makes the arc's oval a square twice the height, so the quarter arc's radius
        // equals the view height.
        float r = state.cornerRadius, radius2X = 2 * height;
        float stripHalfHeight = ribbon.ribbonHeight / 2.f;

        // The Paint is shared with RibbonView, so its color is set here before every draw.
        ribbon.paint.setColor(state.tone.getBackgroundColor());

        switch (EnumUnboxing.ordinal(state.shapeType)) {
            case 1:
            case 3:
                // arc on the left side
                boolean arcCenterAtTop = state.shapeType == 2;

                // With a start of 180 and a sweep of 90, the arc covers the top-left quarter of an
                // oval centered at (height, height). A start of 90 on the oval shifted up by
                // height covers its bottom-left quarter instead; both span x 0..height.
                arcStart = arcCenterAtTop ? 90 : 180;

                ribbon.arcRect.left = 0;
                ribbon.arcRect.right = radius2X;
                ribbon.arcRect.top = arcCenterAtTop ? -height : 0;
                ribbon.arcRect.bottom = arcCenterAtTop ? height : radius2X;

                ribbon.bodyRect.left = height;
                ribbon.bodyRect.right = width;
                ribbon.bodyRect.top = 0;
                ribbon.bodyRect.bottom = height;

                // square off the body's corners except the outer top one
                ribbon.insetRect.left = height;
                ribbon.insetRect.right = width - r;
                ribbon.insetRect.top = 0;
                ribbon.insetRect.bottom = height;

                ribbon.tailRect.left = height;
                ribbon.tailRect.right = width;
                // The tail fills the lower half out to the full width, squaring the outer bottom
                // corner that insetRect leaves rounded.
                ribbon.tailRect.top = stripHalfHeight;
                ribbon.tailRect.bottom = height;
                break;
            case 0:
            case 2:
                // arc on the right side
                arcCenterAtTop = state.shapeType == 1;

                // A start of 270 covers the top-right quarter, and a start of 0 on the raised oval
                // covers the bottom-right quarter; both sit in x width-height..width.
                arcStart = arcCenterAtTop ? 0 : 270;

                // For example, width 100 and height 20 give an arcRect spanning 60..100, so the
                // quarter arc covers x 80..100 beside a body from 0 to 80.
                ribbon.arcRect.left = width - radius2X;
                ribbon.arcRect.right = width;
                ribbon.arcRect.top = arcCenterAtTop ? -height : 0;
                ribbon.arcRect.bottom = arcCenterAtTop ? height : radius2X;

                ribbon.bodyRect.left = 0;
                ribbon.bodyRect.right = width - height;
                ribbon.bodyRect.top = 0;
                ribbon.bodyRect.bottom = height;

                // square off the body's corners except the outer top one
                ribbon.insetRect.left = r;
                ribbon.insetRect.right = width - height;
                ribbon.insetRect.top = 0;
                ribbon.insetRect.bottom = height;

                ribbon.tailRect.left = 0;
                // Here the tail's right edge comes from ribbonHeight rather than the measured
                // height; the two match when the view is laid out at ribbonHeight.
                ribbon.tailRect.right = width - ribbon.ribbonHeight;
                ribbon.tailRect.top = stripHalfHeight;
                ribbon.tailRect.bottom = height;
                break;
            default:
                // With no matching shape type the sweep is zero, so drawArc paints nothing and the
                // rectangles keep their earlier values.
                arcSweep = 0;
                break;
        }

        Canvas canvas = this.canvas;
        // A null canvas skips the painting, but the paint color above has already been set.
        if (canvas != null) {
            canvas.drawArc(ribbon.arcRect, arcStart, arcSweep, true, ribbon.paint);
            canvas.drawRoundRect(ribbon.bodyRect, r, r, ribbon.paint);
            canvas.drawRect(ribbon.insetRect, ribbon.paint);
            canvas.drawRect(ribbon.tailRect, ribbon.paint);
        }
        // Unit.INSTANCE fills Function1's Object return; the caller gets no result.
        return Unit.INSTANCE;
    }
}
