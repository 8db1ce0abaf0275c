/*
 * Gets or creates the navbar binding for the fragment, then on the main dispatcher sets the title
 * text, a back-click listener and a skip action button, each listener bound to the fragment.
 */
package account.login.async

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment
import kotlinx.coroutines.withContext

/**
 * Suspending function for AccountRouterFragment.renderNavbar
 */
internal suspend fun AccountRouterFragment.renderNavbar(context : Context) {
    val navBar = bindingDelegate.getOrCreate(context)
    // The binding lookup runs on the caller's context; only the view changes move to
    // mainDispatcher.
    withContext(mainDispatcher) {
        navBar.updateNavState {
            titleState.text = getString(R.string.account_get_started)
            backClick = BackClickListener(this@renderNavbar)

            val actionText: String = getString(R.string.shared_res_skip)

            setActionButton(actionText, NavigateClickListener(
                this@renderNavbar))
        }
    }
}
