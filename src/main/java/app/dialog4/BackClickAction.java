/*
 * Click handler that ignores its argument and runs onClickBack when one was given. It then always
 * calls the activity's onBackPressed, so a null callback still leaves the default back behaviour
 * in place.
 */
package app.dialog4;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda implements Function1 {
    private final Activity activity;
    private final Function0<Unit> onClickBack;

    @Override
    public Object invoke(Object obj) {
        Function0<Unit> function0 = this.onClickBack;
        if (function0 != null) {
            function0.invoke();
        }
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClickAction(Function0<Unit> onClickBack, Activity activity) {
        super(1);
        this.onClickBack = onClickBack;
        this.activity = activity;
    }
}
