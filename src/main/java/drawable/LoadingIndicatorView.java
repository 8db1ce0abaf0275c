package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view that draws and runs an animated indicator drawable (dots), tinted with indicatorColor.
 * Hiding respects a minimum show time through the delayed show/hide runnables that callers post.
 */
public class LoadingIndicatorView extends View {
    public static final long MIN_SHOW_TIME = 500L;
    /** The indicator's shared settings (the Kotlin companion the hide action reads). */
    public static final indicator.LoadingIndicatorCompanion Companion = new indicator.LoadingIndicatorCompanion();

    public long startTime = -1L;
    public boolean postedHide;
    public boolean postedShow;
    public boolean dismissed;
    public final Runnable delayedHide = () -> {
        postedHide = false;
        startTime = -1L;
        setVisibility(View.GONE);
    };
    public final Runnable delayedShow = () -> {
        postedShow = false;
        if (!dismissed) {
            startTime = System.currentTimeMillis();
            setVisibility(View.VISIBLE);
        }
    };

    private Drawable indicator;
    private int indicatorColor = 0xFF000000;

    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public final Drawable getIndicator() {
        return indicator;
    }

    public final void setIndicator(Drawable drawable) {
        if (indicator == drawable) return;
        if (indicator != null) {
            indicator.setCallback(null);
            unscheduleDrawable(indicator);
        }
        indicator = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setColorFilter(new PorterDuffColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN));
            drawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Animators run on the UI thread: a view built off it (the async blocks) starts once attached.
            if (getVisibility() == View.VISIBLE && isAttachedToWindow() && drawable instanceof android.graphics.drawable.Animatable) {
                ((android.graphics.drawable.Animatable) drawable).start();
            }
        }
        postInvalidate();
    }

    public final int getIndicatorColor() {
        return indicatorColor;
    }

    public final void setIndicatorColor(int color) {
        indicatorColor = color;
        if (indicator != null) {
            indicator.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        postInvalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) indicator.draw(canvas);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (indicator instanceof android.graphics.drawable.Animatable) {
            android.graphics.drawable.Animatable animatable = (android.graphics.drawable.Animatable) indicator;
            if (visibility == View.VISIBLE && isAttachedToWindow()) animatable.start(); else animatable.stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE && indicator instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) indicator).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
        if (indicator instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) indicator).stop();
        }
    }
}
