package views

import android.content.Context
import android.widget.LinearLayout
import app.ui.card.PaddedLinearView

/** A horizontal row container: a leading label and the text beside it. */
class TextContainer(context: Context) : PaddedLinearView(context) {
    init {
        view.orientation = LinearLayout.HORIZONTAL
    }
}
