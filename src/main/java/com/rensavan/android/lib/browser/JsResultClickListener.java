/*
 * A dialog button listener that settles a JavaScript dialog: kind 0 confirms the result, and any
 * other kind cancels it.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i) {
        // For example, kind 0 on one button and kind 1 on another gives that dialog a confirm
        // button and a cancel button for the same result.
        this.kind = i;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                JsResult result = this.result;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.confirm();
                return;
            default:
                JsResult cancelResult = this.result;
                Intrinsics.checkNotNullParameter(cancelResult, "$result");
                cancelResult.cancel();
                return;
        }
    }
}
