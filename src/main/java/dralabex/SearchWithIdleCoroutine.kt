package dralabex

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel
import kotlinx.coroutines.delay

internal suspend fun PelbeTecProductListViewModel.searchWithIdle(query: String) {
  // Waits 2 s first; cancelling the caller during the delay skips the fetch.
  delay(2000L)
  isSearching = true
  fetchItems(query)
}

/**
 * [searchWithIdle] as a coroutine block, as the Java text listener (SearchTextListener) launches
 * it; the completion argument of the compiled form is not used.
 */
class SearchWithIdleCoroutine(
  private val viewModel: PelbeTecProductListViewModel,
  private val query: String,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.searchWithIdle(query)
}
