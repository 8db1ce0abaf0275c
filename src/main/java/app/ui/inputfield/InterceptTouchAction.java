/*
 * Stops a scrolling parent from taking touches away from a focused multi-line edit text. While
 * such a field is touched, its parent is asked not to intercept, and the request is released when
 * the touch lifts.
 */
package app.ui.inputfield;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterceptTouchAction extends Lambda implements Function1 {

    @NonNull
    public final InputTextBase inputText;
    public final View touchView;
    @NonNull
    public final MotionEvent motionEvent;

    public InterceptTouchAction(@NonNull InputTextBase inputText, View touchView, @NonNull MotionEvent motionEvent) {
        super(1);
        this.inputText = inputText;
        this.touchView = touchView;
        this.motionEvent = motionEvent;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        AppCompatEditText et = inputText.getEditText();
        // a focused multi-line field keeps its parent from intercepting the touch
        if (et.isFocused() && state.maxLines > 1) {
            // A null view or a null parent skips the request, and the remaining checks still run.
            if (touchView != null) {
                ViewParent parent = touchView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            // Both the raw action and the masked action are tested against ACTION_UP before the
            // parent may intercept again.
            if (ao.UiKitStatics.hasFlags(motionEvent.getAction(), MotionEvent.ACTION_UP)
                    && ao.UiKitStatics.hasFlags(motionEvent.getActionMasked(), MotionEvent.ACTION_UP)) {
                // release the parent again once the touch is lifted
                touchView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return Unit.INSTANCE;
    }
}
