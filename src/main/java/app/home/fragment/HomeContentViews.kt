package app.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel
import kotlinx.coroutines.cancelChildren

// What setupContentView reads from the home screen: the running section loads, the app bar the
// toolbar layout inflates into the coordinator layout, and the tour anchors.

/** The home list's loads all run in the view model's scope; cancel stops them and keeps the scope. */
internal class HomeListUseCase(private val viewModel: HomeViewModel) {
    fun cancel() = viewModel.viewModelScope.coroutineContext.cancelChildren()
}

internal class HomeListUtil(val getHomeListUseCase: HomeListUseCase)

internal val HomeFragment.listUtil: HomeListUtil
    get() = HomeListUtil(HomeListUseCase(requireViewModel()))

/** A pull to refresh reloads every section, forced, then ends the refresh indicator. */
internal fun HomeFragment.onHomeListReceived() {
    requireViewModel().refresh(requireContext(), true)
    view?.firstOf<SwipeRefreshLayout>()?.isRefreshing = false
}

/** The toolbar layout's root, added at index 0 of the coordinator layout. */
internal val HomeFragment.mainAppBar: AppBarLayout
    get() = requireView().firstOf<AppBarLayout>()!!

/** Pull to refresh works only while the app bar is fully expanded (offset 0). */
internal val HomeFragment.homeToolbar: AppBarLayout.OnOffsetChangedListener
    get() = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        view?.firstOf<SwipeRefreshLayout>()?.isEnabled = verticalOffset == 0
    }

/** No home section adapter holds a price anchor for the tour. */
internal val ConcatAdapter.tourExpPrice: View?
    get() = null

/** Anchors of the home screen's tour, set once the toolbar and the list are in place. */
internal object TourInitializer {
    var tourAppBar: AppBarLayout? = null
    var tourExpPrice: View? = null

    /** Expands the app bar so the tour's anchors are on screen; nothing happens without one. */
    fun doTour() {
        tourAppBar?.setExpanded(true, false)
    }
}

private inline fun <reified T : View> View.firstOf(): T? = firstOf(T::class.java)

private fun <T : View> View.firstOf(type: Class<T>): T? =
    if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.firstOf(type) }

/** The toolbar's two text views, under the names of the toolbar layout's ids. */
internal class HomeToolbarBinding(val tvToolbarWelcome: TextView, val tvUserName: TextView)

/** Only valid once the toolbar layout is inflated (setupContentView). */
internal val HomeFragment.binding: HomeToolbarBinding
    get() = toolbarViews!!.let { HomeToolbarBinding(it.title, it.subtitle) }
