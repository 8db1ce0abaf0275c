/*
 * Wraps one Button in the panel view and rewrites its text, enabled flag and click listener from
 * State on each applyState.
 */
package form

import android.content.Context
import android.widget.Button
import app.cards.ActionPanel
import app.ui.component.StatefulContainerComponent

/** A form's button: its text, whether it is enabled, and its click. */
class ButtonView(context: Context) : StatefulContainerComponent<ButtonView.State, ActionPanel>(context, ::ActionPanel) {
    val button = Button(context)

    init {
        container.view.addView(button)
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        button.text = state.text
        button.isEnabled = state.isEnabled
        val onClick = state.onClick
        // Null removes any earlier listener; otherwise the lambda keeps this state's callback, so
        // later changes to state.onClick need another applyState.
        button.setOnClickListener(if (onClick == null) null else ({ onClick() }))
    }

    class State {
        var text: String? = null
        var isEnabled: Boolean = true
        var onClick: (() -> Unit)? = null
    }
}
