/*
 * Stacks a title TextView above a description TextView in the panel view, laid out vertically, and
 * copies both strings from State into them on each applyState.
 */
package form

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import app.cards.ActionPanel
import app.ui.component.StatefulContainerComponent

/** A form's header: a bold title over a description. */
class HeaderView(context: Context) : StatefulContainerComponent<HeaderView.State, ActionPanel>(context, ::ActionPanel) {
    /**
     * Title styling is set once at construction: 18sp text, bold on the view's current typeface;
     * applyState changes only the text.
     */
    private val titleView = TextView(context).apply { textSize = 18f; setTypeface(typeface, Typeface.BOLD) }
    private val descriptionView = TextView(context)

    init {
        container.view.orientation = LinearLayout.VERTICAL
        container.view.addView(titleView)
        container.view.addView(descriptionView)
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        titleView.text = state.title
        descriptionView.text = state.description
    }

    class State {
        var title: String? = null
        var description: String? = null
    }
}
