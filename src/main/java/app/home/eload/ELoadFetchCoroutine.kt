package app.home.eload

internal class ELoadFetchCoroutine(
  private val viewModel: EloadViewModel
) {
  suspend operator fun invoke() {
    val load = viewModel.repository.loadEvent(true, 6)
    // The code changes only when one is returned, and isError is always reset.
    load.second?.let { viewModel.mutableCode.value = it }
    viewModel.setState(
      viewModel.getState().copy(
        isError = false,
        sections = load.first,
      )
    )
  }
}
