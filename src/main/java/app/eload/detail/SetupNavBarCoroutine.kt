/*
 * Sets the cached nav bar's title and back handler inside mainDispatcher; SetupNavBarCoroutine
 * binds fragment and context so the fragment can run it as a plain suspend call.
 */
package app.eload.detail

import app.dralabex.detail.update
import app.dralabex.detail.onBackClicked
import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment
import kotlinx.coroutines.withContext

suspend fun EloadTransactionDetailFragment.setupNavBar(context: Context) {
    // Gets or creates the bar before switching dispatchers, so only the update runs inside
    // mainDispatcher.
    val navBar = bindingCache.getOrCreate(context)
    withContext(mainDispatcher) {
        navBar.update {
            titleState.text = this@setupNavBar.getString(R.string.shared_res_transaction_detail)
            onBackClicked = EloadDetailBackClickHandler(this@setupNavBar)
        }
    }
}

/** The nav-bar setup above as a callable object, as the fragment launches it. */
class SetupNavBarCoroutine(
    private val fragment: EloadTransactionDetailFragment,
    private val context: Context
) {
    suspend operator fun invoke() = fragment.setupNavBar(context)
}
