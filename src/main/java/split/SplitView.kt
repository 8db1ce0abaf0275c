/*
 * A container component whose only child is a plain View used as the line. The init adds it at
 * full width and 1 dp high. applyState copies the State's colour and height onto that view.
 */
package split

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.card.PaddedLinearView
import app.ui.component.StatefulContainerComponent
import app.util.AppUtils

/** A full-width separator line (the voucher detail's line between its tabs and its pages). */
class SplitView(context: Context) :
    StatefulContainerComponent<SplitView.State, PaddedLinearView>(context, { c: Context -> PaddedLinearView(c) }) {
    val line = View(context)

    init {
        container.view.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(1)))
    }

    class State {
        var color: Int = 0
        /**
         * The default of 1 matches the height the init gives the line. A color of 0 is fully
         * transparent.
         */
        var heightDp: Int = 1
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        line.setBackgroundColor(state.color)
        // New LayoutParams are made each time, so the width stays MATCH_PARENT. For example,
        // heightDp 2 becomes dpToPxInt(2) pixels.
        line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(state.heightDp))
    }

    fun patchState(patch: (State) -> Unit) {
        updateState(patch)
    }
}
