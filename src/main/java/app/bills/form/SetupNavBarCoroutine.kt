/*
 * Binds the fragment's navigation bar. The bar is taken from the fragment's component cache, and
 * the bind runs on the fragment's main dispatcher, where it sets the form title and a back-click
 * listener.
 */
package app.bills.form

import android.content.Context
import app.navbar.NavBarView
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormFragment
import kotlinx.coroutines.withContext

class SetupNavBarCoroutine(
    private val fragment: BillsFormFragment,
    private val context: Context
) {
    suspend fun setupNavBar() {
        val navBar = fragment.componentCache.getOrCreate(context)
        val dispatcher = fragment.mainDispatcher
        // The bind runs inside withContext on mainDispatcher, so setupNavBar suspends until the
        // bind returns.
        withContext(dispatcher) {
            NavBarBinderCoroutine(navBar, fragment).run()
        }
    }

    private class NavBarBinderCoroutine(
        private val navBar: NavBarView,
        private val fragment: BillsFormFragment
    ) {
        suspend fun run() {
            navBar.bind(NavBarBindAction(fragment))
        }
    }

    private class NavBarBindAction(
        private val fragment: BillsFormFragment
    ) : (NavBarView.NavBarState) -> Unit {
        /**
         * This is the callback handed to bind. The title string is resolved from the fragment each
         * time it is invoked.
         */
        override fun invoke(navState: NavBarView.NavBarState) {
            val title = fragment.getString(R.string.bills_form_title)
            val titleState = navState.titleState
            titleState.text = (title)
            navState.backClickListener = (BillsFormBackClickListener(fragment))
        }
    }
}
