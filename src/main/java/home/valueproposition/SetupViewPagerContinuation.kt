/*
 * Attaches the proposition adapter and a slide indicator to the pager. It then listens for page
 * changes so it can track how long the previous page was shown, save the new position and update
 * the footer button. SetupViewPagerContinuation runs this setup synchronously inside invoke.
 */
package home.valueproposition

import androidx.viewpager2.widget.ViewPager2
import app.ui.component.Spacing
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel
import slideindicator.SlideIndicator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun ValuePropositionFragment.setupViewPager(firstInit: Boolean) {
    val propositionIndicator = SlideIndicator().apply {
        alignment = 2
        bottomMargin = Spacing.x0.value
        edgeOffset = Spacing.x24
        rtl = false
    }
    // the first selection of page 0 after a re-init is neither tracked nor saved
    var skipInitialSelection = !firstInit
    // set up ViewPager
    pagerHolder?.viewPager?.run {
        // Only the first element of each pair feeds the pages; the second element is the value
        // passed to impression tracking.
        adapter = ValuePropositionAdapter(
            valuePropositions.map { it.first }
        )
        addItemDecoration(propositionIndicator)
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (requireViewModel() as ValuePropositionViewModel).run {
                    // When the page changes, the impression of the page in pagerPosition is
                    // tracked before the timer restarts. For example, after a re-init the first
                    // callback for page 0 is skipped, and a later swipe to page 1 tracks the
                    // pagerPosition page.
                    if (position != pagerPosition && !(position == 0 && skipInitialSelection)) {
                        trackImpression(
                            pagerPosition,
                            valuePropositions[pagerPosition].second
                        )
                        startTime = clock()
                    }
                    if (position != 0 || !skipInitialSelection) {
                        savedStateHandle.set("pagerPosition", position)
                    }
                }
                ValuePropositionFragment.updateActionButton(this@setupViewPager, position)
                skipInitialSelection = false
            }
        })
        // Posted so it runs after layout, when measuredHeight holds the pager's real height.
        post {
            bindingHolder?.view?.visibleHeight { (measuredHeight - it).toFloat() }
        }
    }
}

/** The coroutine body ValuePropositionInflateListener launches: sets up the pager once. */
class SetupViewPagerContinuation(
    private val firstInit: Boolean,
    private val fragment: ValuePropositionFragment,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.setupViewPager(firstInit)
        return Unit
    }
}
