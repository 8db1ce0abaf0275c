/*
 * LinearLayout that reports two events to optional callbacks: each pass that draws its children,
 * and each change in its window visibility, reduced to a boolean. A null listener means the event
 * goes only to the base class.
 */
package app.ui.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class DrawListenerLayout extends LinearLayout {
    public Function1<? super Canvas, Unit> drawListener;
    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public DrawListenerLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        // If bit 4 of i2 is set, defStyleAttr is 0 whatever i is. For example, i2 = 4 gives 0, and
        // i2 = 0 passes i through.
        super(context, attributeSet, (i2 & 4) != 0 ? 0 : i);
        new LinkedHashMap();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Function1<? super Canvas, Unit> function1 = this.drawListener;
        if (function1 != null) {
            // The listener runs before super.dispatchDraw, so anything it draws on the canvas lies
            // beneath the children drawn after it.
            function1.invoke(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        Function1<? super Boolean, Unit> function1 = this.windowVisibilityChangedListener;
        if (function1 != null) {
            boolean z = true;
            // Only View.VISIBLE (0) reports true; INVISIBLE and GONE both report false.
            if (i != 0) {
                z = false;
            }
            function1.invoke(Boolean.valueOf(z));
        }
        super.onWindowVisibilityChanged(i);
    }

    public final Function1<Canvas, Unit> getDrawListener() {
        // The stored function is returned as is, with only an unchecked cast from its wildcard
        // type.
        return (Function1<Canvas, Unit>) this.drawListener;
    }

    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) this.windowVisibilityChangedListener;
    }

    public final void setDrawListener(Function1<? super Canvas, Unit> function1) {
        this.drawListener = function1;
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> function1) {
        this.windowVisibilityChangedListener = function1;
    }
}
