/*
 * Builds a single-action footer with a large button, pads it, adds it full-width to the pager's
 * layout and sets the button for page 0. SetupFooterContinuation runs this setup directly inside
 * invoke, so the setup finishes without suspending.
 */
package home.valueproposition

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.component.Spacing
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment
import app.ui.components2.LargeButton as ActionContentView
import v4.SingleActionView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun ValuePropositionFragment.setupFooter(context: Context) {
    // set up single-action footer
    SingleActionView(context, ::ActionContentView).run {
        setHorizontalVertical(Spacing.x24, Spacing.x16)
        // Stored before the also block runs, because that block adds the view through
        // bindingHolder rather than through the receiver.
        bindingHolder = this
    }.also {
        pagerHolder?.layout?.addView(
            bindingHolder?.view,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    // Page 0 is passed so the button starts in the state of the first page.
    ValuePropositionFragment.updateActionButton(this, 0)
}

/** The coroutine body ValuePropositionInflateListener launches: sets up the footer once. */
class SetupFooterContinuation(
    private val fragment: ValuePropositionFragment,
    private val context: Context,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.setupFooter(context)
        return Unit
    }
}
