/*
 * Click handler for the coachmark's positive button. It ignores the clicked view and passes the
 * builder's overlay view to onCoachmarkReady when that field is set.
 */
package app.coachmark;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CoachmarkReadyCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The clicked view is only null-checked; the overlay view is what gets passed on.
        Intrinsics.checkNotNullParameter((View) value, "<anonymous parameter 0>");
        CoachmarkBuilder coachmarkBuilder = builder;
        Function1 onCoachmarkReady = coachmarkBuilder.onCoachmarkReady;
        if (onCoachmarkReady != null) {
            app.ui.drawing.CoachMarkView coachmarkView = coachmarkBuilder.coachmarkView;
            // Throws Kotlin's UninitializedPropertyAccessException when show() has not yet stored
            // the overlay view.
            if (coachmarkView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coachmarkView");
                throw null;
            }

            onCoachmarkReady.invoke(coachmarkView);
        }
        return Unit.INSTANCE;
    }

    public CoachmarkReadyCallback(CoachmarkBuilder builder) {
        super(1);
        this.builder = builder;
    }

    public final CoachmarkBuilder builder;
}
