package app.tutorial.list

internal class TutorialsFetchTutorials(private val viewModel: TutorialsViewModel) {
  suspend fun fetchTutorials() {
    val (tutorials, error) = viewModel.pageLazy.service.getTutorials(20)

    // Loading ends and tutorials are stored even when an error comes back.
    viewModel.setState(viewModel.state.copy(isLoading = false, tutorials = tutorials))
    error?.let { viewModel.refreshEvents.value = it }
  }
}
