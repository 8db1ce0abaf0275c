package app.tutorial.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class TutorialsFetchTutorials(private val viewModel: TutorialsViewModel) : suspend (CoroutineScope) -> Unit {
  /** The form the home view model launches: the block's completion is not known yet. */
  constructor(viewModel: TutorialsViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = fetchTutorials()

  suspend fun fetchTutorials() {
    val (tutorials, error) = viewModel.pageLazy.service.getTutorials(20)

    // Loading ends and tutorials are stored even when an error comes back.
    viewModel.setState(viewModel.state.copy(isLoading = false, tutorials = tutorials))
    error?.let { viewModel.refreshEvents.value = it }
  }
}
