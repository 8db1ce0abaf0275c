package home.valueproposition

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.component.Spacing
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment
import content.ActionContentView
import app.singleaction.SingleActionView

private fun ValuePropositionFragment.setupFooter(context: Context) {
    // set up single-action footer
    SingleActionView(context, ::ActionContentView).run {
        setHorizontalVertical(Spacing.x24, Spacing.x16)
        // Stored so later action-button updates reach this footer.
        bindingHolder = this
    }.also {
        // Only the view kept in bindingHolder is added.
        pagerHolder?.footerContainer?.addView(
            bindingHolder?.view,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    // Sets the button for the first page before any page is selected.
    updateActionButton(0)
}
