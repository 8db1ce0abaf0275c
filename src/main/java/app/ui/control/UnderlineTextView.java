/*
 * A text view that can draw an underline under each laid-out line. An underlineStyle of 0 draws
 * nothing, 2 draws a dashed line on a software layer, and any other value draws a solid line. The
 * color defaults to the text color. Style and color come from styled attributes at construction
 * and can later be changed together through updateUnderline. The view also takes focus on touch
 * when its text is selectable and clickable, and reports window visibility to an optional
 * listener.
 */
package app.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import ui.text.TextAppearance;
import kotlin.Unit;
import android.view.View;

public class UnderlineTextView extends AppCompatTextView {
    /**
     * The stroke is fixed at 1 dp, and dashes are 3 dp on and 2 dp off.
     */
    public final float strokeWidth;
    public final float dashOn;
    public final float dashOff;
    public final Paint underlinePaint;
    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public int underlineStyle;

    public TextAppearance typographyToken;

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokeWidth = (float) AppUtils.dpToPxInt(1);
        this.dashOn = (float) AppUtils.dpToPxInt(3);
        this.dashOff = (float) AppUtils.dpToPxInt(2);

        this.underlinePaint = new Paint();
        // The current text color is used until an attribute or updateUnderline replaces it.
        this.underlinePaint.setColor(this.getCurrentTextColor());
        this.underlinePaint.setStyle(Paint.Style.STROKE);
        this.underlinePaint.setStrokeWidth(strokeWidth);
        this.underlinePaint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AppUtils.underlineAttrs);
            try {
                this.setUnderlineColor(ta.getColor(0, this.getCurrentTextColor()));
                this.underlineStyle = ta.getInt(1, 0);
            } finally {
                ta.recycle();
            }
        }

        // This runs even without attributes, so the layer type and path effect match the default
        // style 0.
        this.applyUnderlineStyle();
    }

    private final void setUnderlineColor(int color) {
        this.underlinePaint.setColor(color);
    }

    public final void updateUnderline(int style, int color) {
        boolean changed;
        compare: {
            if (style == this.underlineStyle) {
                boolean sameColor = false;
                if (color == this.getUnderlineColor()) {
                    sameColor = true;
                }

                if (sameColor) {
                    changed = false;
                    break compare;
                }
            }

            changed = true;
        }

        // Nothing is changed when both style and color match the current values.
        if (changed) {
            this.underlineStyle = style;
            this.setUnderlineColor(color);
            this.applyUnderlineStyle();
            this.requestLayout();
        }

    }

    // Style 2 draws a dashed underline, which needs a software layer.
    public final void applyUnderlineStyle() {
        if (this.underlineStyle == 2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint)null);
            this.underlinePaint.setPathEffect(new DashPathEffect(new float[]{this.dashOn, this.dashOff}, 0.0F));
        } else {
            this.setLayerType(View.LAYER_TYPE_NONE, (Paint)null);
            this.underlinePaint.setPathEffect(null);
        }

    }

    public final TextAppearance getTypographyToken$lib_bazaar_release() {
        return this.typographyToken;
    }

    public final void setTypographyToken$lib_bazaar_release(TextAppearance typographyToken) {
        this.typographyToken = typographyToken;
    }

    public final int getUnderlineColor() {
        return this.underlinePaint.getColor();
    }

    public final int getUnderlineStyle() {
        return this.underlineStyle;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) this.windowVisibilityChangedListener;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.underlineStyle != 0) {
            // Extra line spacing that sits below every line but the last.
            float adjustLineHeight;
            // Example: a line height of 40 px with a multiplier of 1.5 gives (1.5 - 1) * 40 = 20
            // px, which is taken off every line but the last. A multiplier of 0 or less counts as
            // 1, which gives 0.
            if (this.getLineCount() > 1) {
                Float multiplier = this.getLineSpacingMultiplier();
                if (!(multiplier > 0.0F)) {
                    multiplier = null;
                }

                int lineHeight = this.getLineHeight();
                float spacing;
                if (multiplier != null) {
                    spacing = multiplier;
                } else {
                    spacing = 1.0F;
                }

                adjustLineHeight = (spacing - 1.0F) * (float)lineHeight;
            } else {
                adjustLineHeight = 0.0F;
            }

            int lineCount = this.getLineCount();

            int index;
            for(index = 0; index < lineCount; ++index) {
                Layout layout = this.getLayout();
                if (layout != null) {
                    Drawable leftDrawable = this.getCompoundDrawables()[0];
                    Drawable rightDrawable = this.getCompoundDrawables()[2];
                    boolean leftHasDrawable = leftDrawable != null;
                    boolean rightHasDrawable = rightDrawable != null;
                    // The end x starts from the layout's right edge of the line, adds both
                    // compound paddings and subtracts the right padding.
                    float lineStartX = (float)this.getPaddingLeft() + layout.getLineLeft(index);
                    float lineEndX = layout.getLineRight(index) + (float)(this.getCompoundPaddingLeft() + this.getCompoundPaddingRight()) - (float)this.getPaddingRight();
                    float adjustment;
                    if (index < this.getLineCount() - 1) {
                        adjustment = adjustLineHeight;
                    } else {
                        adjustment = 0.0F;
                    }

                    float lineY;
                    // With a left compound drawable, every line is drawn at that drawable's bottom
                    // bound. Otherwise a right drawable's bottom is used, and only when neither
                    // exists does each line get its own y.
                    if (leftHasDrawable) {
                        lineY = (float)leftDrawable.getBounds().bottom;
                    } else if (rightHasDrawable) {
                        lineY = (float)rightDrawable.getBounds().bottom;
                    } else {
                        lineY = (float)layout.getLineBottom(index) + (float)this.getPaddingTop() - adjustment;
                    }

                    // Moving up by half the stroke keeps the stroke above the computed bottom. For
                    // example, a line bottom of 40 plus a top padding of 8 gives 48, then 47.5
                    // with a 1 px stroke.
                    lineY -= 0.5F * this.strokeWidth;
                    if (canvas != null) {
                        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, this.underlinePaint);
                    }
                }
            }

        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // On a press, a clickable and selectable text view takes focus before normal touch
        // handling.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN && this.hasOnClickListeners() && this.isTextSelectable()) {
            this.requestFocus();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener = this.windowVisibilityChangedListener;
        if (listener != null) {
            // INVISIBLE and GONE both report false, and the listener runs before the superclass
            // call.
            listener.invoke(visibility == View.VISIBLE);
        }

        super.onWindowVisibilityChanged(visibility);
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.windowVisibilityChangedListener = listener;
    }
}
