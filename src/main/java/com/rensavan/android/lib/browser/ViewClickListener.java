/*
 * A View click listener that passes the clicked view to a one-argument Kotlin function. Kind 0,
 * which BrowserToolbar uses, first checks that the function is not null. Any other kind calls the
 * function directly.
 */
package com.rensavan.android.lib.browser;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;

    public ViewClickListener(Function1 function1, int i) {
        this.kind = i;
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 callback = this.listener;
                // A null function throws NullPointerException here, before the call, naming the
                // parameter.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(view);
                return;
            case 1:
                Function1 clickListener = this.listener;
                clickListener.invoke(view);
                return;
            default:
                this.listener.invoke(view);
                return;
        }
    }
}
