/*
 * Swipe-move handler set by SwipePayBinder. While the swipe button is being dragged, scrolling on
 * the list's layout manager is switched off, and only an ACTION_UP event switches it back on. A
 * null layout manager is skipped.
 */
package app.balance;

import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollLockListener extends Lambda<Unit> implements Function1<MotionEvent, Unit> {
    public final UnscrollableLinearLayoutManager layoutManager;

    public ScrollLockListener(UnscrollableLinearLayoutManager unscrollableLinearLayoutManager) {
        super(1);
        this.layoutManager = unscrollableLinearLayoutManager;
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "it");
        UnscrollableLinearLayoutManager unscrollableLinearLayoutManager = this.layoutManager;
        // Any other action, such as ACTION_DOWN or ACTION_MOVE, sets scrollEnabled to false.
        if (unscrollableLinearLayoutManager != null) {
            // 1 is MotionEvent.ACTION_UP
            unscrollableLinearLayoutManager.scrollEnabled = motionEvent.getAction() == MotionEvent.ACTION_UP;
        }
        return Unit.INSTANCE;
    }
}
