package dralabex

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel
import kotlinx.coroutines.delay

internal suspend fun PelbeTecProductListViewModel.searchWithIdle(query: String) {
  // Waits 2 s first; cancelling the caller during the delay skips the fetch.
  delay(2000L)
  isSearching = true
  fetchItems(query)
}
