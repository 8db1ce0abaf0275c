package dralabex

import app.blocks.SearchBarBlock
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel

/**
 * Binds the game search bar: its hint; typing searches after the idle wait (SearchTextListener: a
 * newer text cancels the search still waiting), and submitting fetches the bar's text at once.
 */
class BindContentLambda(private val fragment: PelbeTecProductListFragment) : (SearchBarBlock.SearchBarState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SearchBarBlock.SearchBarState) {
        state.inputModel.hint = fragment.getString(R.string.game_credit_name_search)
        state.onTextChanged = SearchTextListener(fragment) as (SearchBarBlock, String) -> Unit
        state.onSubmit = { _, _ ->
            val viewModel = fragment.requireViewModel() as PelbeTecProductListViewModel
            viewModel.keywordSubmitted = true
            viewModel.fetchPage(state.inputModel.text)
        }
    }
}
