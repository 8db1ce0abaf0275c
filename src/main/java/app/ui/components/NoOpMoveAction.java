/*
 * Default onSwipeMove handler: invoke casts the event to MotionEvent, rejects null through the
 * Kotlin parameter check, and otherwise only returns Unit.
 */
package app.ui.components;

import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMoveAction extends Lambda implements Function1 {
    public static final NoOpMoveAction INSTANCE = new NoOpMoveAction();

    public NoOpMoveAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
        return Unit.INSTANCE;
    }
}
