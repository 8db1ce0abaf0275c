/*
 * A dialog button listener that confirms a JavaScript prompt with the text in the EditText.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final JsPromptResult result;

    public PromptConfirmListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsPromptResult result = this.result;
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(editText, "$editText");
        // The text is read at click time, so edits made up to then are sent, and an empty field
        // confirms with an empty string.
        result.confirm(editText.getText().toString());
    }
}
