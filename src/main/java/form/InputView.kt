/*
 * Puts one EditText in the panel view; applyState sets its hint and stores the change callback in
 * a field that a single text watcher, attached once at construction, reads after every edit.
 */
package form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.cards.ActionPanel
import app.ui.component.StatefulContainerComponent

/** A form's text field: a hint, and a callback with the text after each edit. */
class InputView(context: Context) : StatefulContainerComponent<InputView.State, ActionPanel>(context, ::ActionPanel) {
    val editText = EditText(context)
    private var onTextChanged: ((String) -> Unit)? = null

    init {
        container.view.addView(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Reads the field at call time, so the latest applyState's callback hears each
                // edit; a null Editable arrives as an empty string.
                onTextChanged?.invoke(s?.toString().orEmpty())
            }
        })
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        editText.hint = state.hint
        onTextChanged = state.onTextChanged
    }

    class State {
        var hint: String? = null
        var onTextChanged: ((String) -> Unit)? = null
    }
}
