package app.ui.components;

import android.view.MotionEvent;

/**
 * Default onSwipeMove. The argument must be a MotionEvent or the cast fails; apart from that, the
 * event is ignored.
 */
public final class NoOpMoveAction extends gw.j implements fw.l_2 {
    public static final NoOpMoveAction INSTANCE = new NoOpMoveAction();

    public NoOpMoveAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((MotionEvent) obj, "it");
        return uv.l_2.a;
    }
}
