package app.wallet.withdraw

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.navbar.NavBarView
import com.google.android.material.appbar.AppBarLayout
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navbar.NavBar
import navbar.NavBarHolder
import pager.Registry

// The pieces the destination screen's view setup (setupViews) uses.

/** The work the inflated pager layout starts: the pager, its tabs and the nav bar are set up. */
class SetupViewsCoroutine(
    private val root: ViewGroup?,
    private val view: View,
    private val fragment: WithdrawDestinationFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setupViews(root, view)
}

val Registry.appBar: AppBarLayout get() = appBarLayout

fun <M : NavBar> NavBarHolder<M>.forContext(context: Context): M = getOrCreate(context)

fun NavBarView.subscribe(binder: (NavBarView.NavBarState) -> Unit) =
    updateState { state: Any? -> binder(state as NavBarView.NavBarState) }

/** The nav bar of the destination screen: the withdraw title and the back icon. */
class OnNavigation(private val fragment: WithdrawDestinationFragment) : (NavBarView.NavBarState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: NavBarView.NavBarState) {
        state.titleState.text = fragment.getString(R.string.wallet_withdraw)
        state.onSearchClick = BackButtonClickAction(fragment) as (View) -> Unit
    }
}

val WithdrawDestinationFragment.onPageChangeListener: ViewPager.OnPageChangeListener get() = pageChangeListener

/** Opens the tab the screen was started on (its tabIndex), or the first one. */
fun WithdrawDestinationFragment.loadPage(tabTitles: List<String>, pager: ViewPager) {
    pager.setCurrentItem(if (tabIndex in tabTitles.indices) tabIndex else 0, false)
}
