/*
 * Turns the tutorials state into at most one list item and submits it to the section's adapter on
 * the section's UI context. Loading takes precedence over everything, a logged-in state with
 * tutorials gives the content item, and any other state submits an empty list.
 */
package app.tutorial.list

import androidx.fragment.app.Fragment
import app.recycler.MoleculeItem
import app.ui.component.Spacing
import kotlinx.coroutines.withContext
import tutorials.state.TutorialsState

class TutorialsObserveState(private val fragment: Fragment, private val section: TutorialsSection) {
  suspend fun observeViewState(viewState: TutorialsState) {
    val item = if (viewState.isLoading) {
      val loadingState = TutorialsLoadingState
      MoleculeItem(701, LoadingViewFactory()).apply {
        binder = LoadingBinder(loadingState)
        setUnbinder(LoadingUnbinder)
      }
    } else if (viewState.isLoggedIn && viewState.tutorials.isNotEmpty()) {
      val activity = fragment.requireActivity()
      // Verified when the KYC status is exactly "verified" or the section toggle is on; only then
      // does the content get the x8 bottom margin.
      val verified = viewState.kycStatus == "verified" || section.config.toggle.enabled()
      val bottomMargin = if (verified) Spacing.x8 else Spacing.x0
      val builder = TutorialSectionBuilder(activity, section, viewState, verified)

      MoleculeItem(702, ContentViewFactory(bottomMargin)).apply {
        binder = ContentBinder(builder)
        setUnbinder(ContentUnbinder)
        onAttach = VisibleImpressionUpdater(section)
        onDetach = ViewportRefreshAction(section)
      }
    } else
      null

    // listOfNotNull turns the null case into an empty list.
    val items = listOfNotNull(item)
    withContext(section.uiContext) { TutorialsAdapterUpdate(section, items)() }
  }

  private class TutorialsAdapterUpdate(private val section: TutorialsSection, private val items: List<MoleculeItem<*>>) {
    operator fun invoke() = section.adapter.submit(items)
  }
}
