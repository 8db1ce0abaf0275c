/*
 * Shows one list row with a number label followed by a text label. applyState copies the State's
 * number and text strings into new label states and binds them to the two labels on every change.
 */
package numbering

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.theme.TextStyle
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.components3.AppTextView
import views.TextContainer

/** One numbered line of a list (a how-to-use step): the number, then the text. */
class NumberedTextBlock(context: Context) :
    StatefulContainerComponent<NumberedTextBlock.State, TextContainer>(context, { c: Context -> TextContainer(c) }) {
    val numberView = AppTextView(context, TextStyle.body14)
    val textView = AppTextView(context, TextStyle.body14)

    init {
        addComponent(numberView, -1, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        textView.setMargins(Spacing.x8, null, null, null)
        // A width of 0 with weight 1 gives the text all the space left after the wrap-content
        // number. Long text then wraps beside the number instead of pushing it out of the row.
        addComponent(textView, -1, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    class State {
        var number: String? = null
        var text: String? = null
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        numberView.bind(AppTextView.AppTextViewState().also { it.text = state.number })
        textView.bind(AppTextView.AppTextViewState().also { it.text = state.text })
    }
}
