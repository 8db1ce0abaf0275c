package app.home.eload

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ELoadFetchCoroutine(
  private val viewModel: EloadViewModel
) : suspend (CoroutineScope) -> Unit {
  /** The form the home view model launches: the block's completion is not known yet. */
  constructor(viewModel: EloadViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val load = viewModel.repository.loadEvent(true, 6)
    // The code changes only when one is returned, and isError is always reset.
    load.second?.let { viewModel.mutableCode.value = it }
    viewModel.setState(
      viewModel.getState().copy(
        isError = false,
        // The section leaves its loading placeholder once the fetch is back.
        loading = false,
        sections = load.first,
      )
    )
  }
}
