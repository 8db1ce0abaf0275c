package app.eload.detail

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment
import kotlinx.coroutines.withContext

suspend fun EloadTransactionDetailFragment.setupNavBar(context: Context) {
    val navBar = bindingCache.getNavBar(context)
    // View properties are set only on mainDispatcher.
    withContext(mainDispatcher) {
        navBar.bind {
            titleState.text = this@setupNavBar.getString(R.string.shared_res_transaction_detail)
            // The handler keeps a reference to this fragment.
            onBackClicked = EloadDetailBackClickHandler(this@setupNavBar)
        }
    }
}
