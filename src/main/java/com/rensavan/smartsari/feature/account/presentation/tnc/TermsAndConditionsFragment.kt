/*
 * Builds a two-tab terms screen. onCreateView wraps a vertical LinearLayout through inflateNavBar.
 * onViewCreated then builds a tab bar and a ViewPager on defaultDispatcher and switches to
 * mainDispatcher to attach them and to set the nav bar click handler. TermsPagerAdapter supplies
 * two content pages, and only the second one hides its header. onDestroyView drops every view
 * reference and clears the nav bar holder, so a recreated view starts fresh.
 */
package com.rensavan.smartsari.feature.account.presentation.tnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navbar.NavBarContainer as LazyNavBarHolder
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.tabs.TabBarView
import terms.OpenScreenClickHandler
import app.account.terms.TabTitlesBinder
import navbar.NavBarHolder

@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment<androidx.lifecycle.ViewModel>(0), NavBarHost<NavBarView> {
  @MainDispatcher
  @Inject
  lateinit var mainDispatcher: CoroutineContext

  @DefaultDispatcher
  @Inject
  lateinit var defaultDispatcher: CoroutineContext

  /**
   * The nav bar is built from the NavBarView constructor reference on getOrCreate in
   * onViewCreated, and it is released by clear in onDestroyView.
   */
  private val binding: NavBarHolder<NavBarView> = LazyNavBarHolder(::NavBarView)

  val navBarHolder: NavBarHolder<NavBarView> get() = binding

  override fun getSettings(): NavBarHolder<NavBarView> = binding

  override fun getVersion(): Int = R.id.contentContainer

  private var container: LinearLayout? = null
  private var tabs: TabBarView? = null
  private var viewPager: ViewPager? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    this.container = LinearLayout(requireContext()).apply {
      orientation = LinearLayout.VERTICAL
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // this.container is kept so the coroutine in onViewCreated can add the tabs and pager to it
    // later.
    return inflateNavBar(this.container, inflater, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    container = null
    tabs = null
    viewPager = null

    // Without clearing, getOrCreate on a recreated view would return the nav bar from the
    // destroyed view.
    binding.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is destroyed
    // before it finishes.
    viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
      tabs = TabBarView(requireContext())
      viewPager = ViewPager(requireContext())

      // The order must match the pager positions: index 0 is the storefront page and index 1 is
      // the Galnoren page.
      val titles = listOf(getString(R.string.account_tnc_smartsari), getString(R.string.account_tnc_galnoren))

      viewPager?.let {
        it.id = R.id.account_view_pager
        // childFragmentManager ties the pages to this fragment, and this behavior resumes only the
        // page on screen.
        it.adapter = TermsPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        tabs?.tabLayout?.setupWithViewPager(it)
      }

      // Titles are applied after setupWithViewPager, which builds the tabs from the adapter.
      tabs?.patchState(TabTitlesBinder(titles))

      // Views are attached to the layout on the main thread
      withContext(mainDispatcher) {
        navBarHolder.getOrCreate(view.context).clickHandler = OpenScreenClickHandler(this@TermsAndConditionsFragment)

        // In the vertical container, adding the tabs first places them above the pager.
        container?.addView(tabs?.tabLayout)
        container?.addView(viewPager)
      }
    }
  }

  class TermsPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int
  ) : FragmentPagerAdapter(fragmentManager, behavior) {
    override fun getCount(): Int {
      // Fixed at two so positions 0 and 1 line up with the titles list.
      return 2
    }

    /**
     * Any position other than 0 gives the second page, which is the only one with its header
     * hidden.
     */
    override fun getItem(position: Int): Fragment {
      return if (position == 0) {
        TermsAndConditionsContentFragment.newInstance("https://www.storefront.example/about/terms-and-conditions?from=app", false)
      } else {
        TermsAndConditionsContentFragment.newInstance("https://www.galnoren.co/en-ph/terms-and-conditions/", true)
      }
    }
  }
}
