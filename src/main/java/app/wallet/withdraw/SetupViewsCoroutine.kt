/*
 * Wires the withdraw-destination screen. It attaches and binds the view, adds a tab bar to the app
 * bar, links that bar to a view pager with two titles, and then binds those titles.
 */
package app.wallet.withdraw

import android.view.View
import android.view.ViewGroup
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment
import app.ui.component.StateComponent
import pager.Registry
import app.tabs2.TabsComponent
import app.tabs.TabBarView

fun WithdrawDestinationFragment.setupViews(root: ViewGroup?, view: View) {
  root?.addView(view)
  val binding = Registry.bind(view)
  viewBinding = binding
  contentBinding = TabBarView(requireContext())
  // Checking for tabsAV first means no tab layout is added when the app bar already contains a
  // view with that id.
  if (binding?.appBar?.findViewById<View>(R.id.tabsAV) == null) binding?.appBar?.addView((contentBinding as TabsComponent).tabLayout)

  bindingHolder.forContext(view.context).subscribe(OnNavigation(this))
  val tabTitles = listOf(getString(R.string.wallet_ewallet), getString(R.string.wallet_bank))
  binding?.viewPager?.run {
    adapter = WithdrawDestinationFragment.TabAdapter(childFragmentManager, 1)
    addOnPageChangeListener(onPageChangeListener)
    (contentBinding as TabsComponent?)?.tabLayout?.setupWithViewPager(this)
    // loadPage is posted to the pager's queue, so it runs after this method has set the adapter,
    // the listener and the tab link.
    post { loadPage(tabTitles, this) }
  }
  (contentBinding as TabsComponent?)?.bind(TabTitlesBinder(tabTitles) as (TabsComponent.TabState) -> Unit)
}
