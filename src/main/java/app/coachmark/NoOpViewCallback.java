/*
 * Click handler for the coachmark's negative button. It requires a non-null view and does nothing
 * else with it or with the builder it holds. CoachmarkBinder makes a new instance on each bind.
 */
package app.coachmark;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpViewCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public NoOpViewCallback(CoachmarkBuilder builder) {
        super(1);
        this.builder = builder;
    }

    public final CoachmarkBuilder builder;
}
