/*
 * Image view that can force its height from its measured width. After the normal measure pass,
 * when aspectRatioEnabled is set, the height becomes width divided by aspectRatio. Both values are
 * read from styled attributes at construction, and changes through the setters request a new
 * layout only when they can affect the result. It also forwards each window visibility change to
 * an optional listener as a boolean.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class AspectRatioImageView extends AppCompatImageView {

    /**
     * Width divided by height; for example, 2.0 makes the height half the width.
     */
    public float aspectRatio;
    public boolean aspectRatioEnabled;
    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public AspectRatioImageView(Context context) {
        this(context, null, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, 0);
        new LinkedHashMap();

        TypedArray typedArray = context.
                obtainStyledAttributes(null, R.styleable.AspectRatioImageView);

        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…ble.AspectRatioImageView)");

        // Attribute index 0 is the ratio (default 1.0, a square) and index 1 is the enable flag
        // (default false). The TypedArray must be recycled after reading.
        setAspectRatio(typedArray.getFloat(0, 1.0F));
        setAspectRatioEnabled(typedArray.getBoolean(1, false));

        typedArray.recycle();
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final boolean getAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) windowVisibilityChangedListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When disabled, the size from the superclass measure pass is kept unchanged.
        if (!aspectRatioEnabled) return;

        // Height follows the measured width divided by the aspect ratio
        setMeasuredDimension(getMeasuredWidth(), (int) ((float) getMeasuredWidth() / this.aspectRatio));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener = this.windowVisibilityChangedListener;
        if (listener != null) {

            // Only VISIBLE maps to true, so INVISIBLE and GONE both report false. The listener
            // runs before the superclass handles the change.
            listener.invoke(visibility == View.VISIBLE);
        }

        super.onWindowVisibilityChanged(visibility);
    }

    public final void setAspectRatio(float aspectRatio) {
        // An unchanged value returns early, and a new ratio relayouts only while enabled, since
        // the ratio is otherwise unused.
        if (this.aspectRatio == aspectRatio) {

            return;
        }
        this.aspectRatio = aspectRatio;
        if (this.aspectRatioEnabled) {
            this.requestLayout();
        }
    }

    public final void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        // Any real toggle requests a layout, because it switches between the superclass height and
        // the ratio-based height.
        if (this.aspectRatioEnabled == aspectRatioEnabled) {
            return;
        }
        this.aspectRatioEnabled = aspectRatioEnabled;
        this.requestLayout();
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.windowVisibilityChangedListener = listener;
    }
}
