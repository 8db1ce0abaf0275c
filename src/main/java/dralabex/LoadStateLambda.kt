package dralabex

import android.content.Context
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import snackbar.SnackbarMessage

/**
 * Follows the game list's paging state: the pull-to-refresh indicator shows while a refresh
 * loads, and a failed refresh is reported in an error snackbar.
 */
class LoadStateLambda(
    private val fragment: PelbeTecProductListFragment,
    private val context: Context
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshReloadableView_swipeRefresh)
            ?.isRefreshing = refresh is LoadState.Loading
        if (refresh is LoadState.Error) {
            val message = refresh.error.message ?: context.getString(R.string.shared_res_error_message)
            fragment.showSnackbar(SnackbarMessage.Tone.ERROR, message)
        }
    }
}
