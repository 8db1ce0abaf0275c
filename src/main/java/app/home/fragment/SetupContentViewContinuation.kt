/*
 * Builds the home content after the toolbar layout is inflated off the main thread. It then
 * observes view state, wires pull-to-refresh and the adapter, and finally links the app bar to the
 * toolbar and starts the tour.
 */
package app.home.fragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.google.android.material.appbar.AppBarLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater as AsyncInflater
import kotlinx.coroutines.launch
import app.util3.AppHelpers.Companion.setViewBehavior
import kotlin.coroutines.suspendCoroutine

internal suspend fun HomeFragment.setupContentView(
    coordinatorLayout: CoordinatorLayout,
    swipeRefreshLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
) {
    val layoutInflater = AsyncInflater(coordinatorLayout.context)
    // Suspends until the toolbar layout has been inflated
    suspendCoroutine<Unit> {
        layoutInflater.inflate(R.layout.home_layout_toolbar, coordinatorLayout, HomeToolbarInflateListener(this, it))
    }

    // With the toolbar in place, each view state shows the user's name in it.
    requireViewModel().homeContent.observe(viewLifecycleOwner) { observeUserName(it) }

    swipeRefreshLayout.setViewBehavior(AppBarLayout.ScrollingViewBehavior())

    swipeRefreshLayout.setOnRefreshListener {
        lifecycleScope.launch {
            // cancel() runs before onHomeListReceived(), so the earlier list request is stopped
            // before a new one is made.
            listUtil.getHomeListUseCase.cancel()
            onHomeListReceived()
        }
    }

    onAdapterAttached(recyclerView)

    // When view is null, nothing is posted. Otherwise the app bar wiring runs after the work
    // already queued on the view.
    view?.post {
        mainAppBar.addOnOffsetChangedListener(homeToolbar)

        TourInitializer.tourAppBar = mainAppBar
        TourInitializer.tourExpPrice = adapter?.tourExpPrice
        TourInitializer.doTour()
    }
}
