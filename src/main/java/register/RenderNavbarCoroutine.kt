/*
 * Sets up the register screen's navigation bar with its title and a back-click listener bound to
 * this fragment.
 */
package register

import account.login.async.onBackClick
import account.login.async.title
import account.login.async.updateNavState
import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment
import kotlinx.coroutines.withContext

suspend fun RegisterFragment.renderNavbar(context: Context) {
    val navBar = getSettings().getOrCreate(context)
    // The bar is fetched or created on the caller's dispatcher, but its state is changed only on
    // the main dispatcher.
    withContext(mainDispatcher) {
        navBar.updateNavState {
            titleState.title = getString(R.string.account_register_title)
            onBackClick = RegisterBackClickListener(this@renderNavbar)
        }
    }
}
