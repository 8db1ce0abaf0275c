/*
 * Finishes the transaction history pager once its layout has been inflated. It attaches and binds
 * the view, adds a tab bar to the app bar, installs the pager adapter and listener, and sets the
 * two tab titles. It stores its results on the fragment (pagerBinding and toolbarHolder) and then
 * reads them back, so its steps must run in this order. invoke runs the work at once and returns
 * Unit without suspending.
 */
package app.transaction.history

import android.view.View
import android.view.ViewGroup
import pager.Registry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dispatch.TripleCallbackRunnable
import app.tabs.TabBarView
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment

class SetupViewsSuspendLambda(
    private val parent: ViewGroup?,
    private val inflatedView: View,
    private val fragment: TransactionHistoryPagerFragment
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the inflate listener launches: a suspend block with its (unused) continuation. */
    constructor(
        parent: ViewGroup?,
        inflatedView: View,
        fragment: TransactionHistoryPagerFragment,
        continuation: Continuation<*>?
    ) : this(parent, inflatedView, fragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        execute()
        return Unit
    }

    fun execute() {
        // With a null parent the view is bound but not attached to any parent here.
        parent?.addView(inflatedView)
        fragment.pagerBinding = Registry.bind(inflatedView)
        fragment.toolbarHolder =
            TabBarView(
                fragment.requireContext()
            )
        // The !! relies on toolbarHolder having just been assigned above. If the binding or its
        // app bar is null, the tab layout is silently not added.
        fragment.pagerBinding?.appBarLayout?.addView(fragment.toolbarHolder!!.tabLayout)
        val tabProvider = fragment.tabProvider
        val context = inflatedView.context
        tabProvider.getOrCreate(context).updateState(TransactionHistoryTitleBinder(fragment, false))
        // The order of the titles sets the order of the tabs: products first, wallet second.
        val tabs = listOf(
            fragment.getString(com.rensavan.smartsari.R.string.transaction_history_products_title),
            fragment.getString(com.rensavan.smartsari.R.string.transaction_history_wallet_title)
        )

        fragment.pagerBinding?.viewPager?.let { viewPager ->
            viewPager.adapter =
                TransactionHistoryPagerFragment.TabsAdapter(
                    fragment.getChildFragmentManager(),
                    1,
                    fragment.arguments
                )
            viewPager.addOnPageChangeListener(fragment.pageChangeListener)
            fragment.toolbarHolder?.attachViewPager(viewPager)

            // Posting defers this callback until after the current pass on the view's message
            // queue, so it runs after the adapter and listeners above are in place.
            viewPager.post(
                TripleCallbackRunnable(
                    fragment,
                    tabs,
                    viewPager,
                    4
                )
            )
        }
        // This runs even when there is no view pager, so the titles are set either way.
        fragment.toolbarHolder?.patchState(TabTitlesBinder(tabs))
    }
}
