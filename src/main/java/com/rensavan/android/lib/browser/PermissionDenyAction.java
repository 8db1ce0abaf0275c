/*
 * A no-argument action that calls the wrapped Boolean callback with false, for example to answer a
 * permission request as denied.
 */
package com.rensavan.android.lib.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDenyAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> action;

    public PermissionDenyAction(Function1<? super Boolean, Unit> function1) {
        super(0);
        // An unchecked cast that only narrows the generic type, so the same function object is
        // kept.
        this.action = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke() {
        this.action.invoke(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
