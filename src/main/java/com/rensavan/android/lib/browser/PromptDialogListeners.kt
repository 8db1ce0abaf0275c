package com.rensavan.android.lib.browser

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Puts the focus and the keyboard on the prompt's input when its dialog shows. */
class EditTextShowListener(private val input: EditText, private val activity: Activity) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        input.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(input, 0)
    }
}

/** Hides the keyboard again when the prompt's dialog goes away. */
class ScreenDismissListener(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
