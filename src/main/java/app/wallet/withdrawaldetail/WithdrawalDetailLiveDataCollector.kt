/*
 * Binds the withdrawal detail list by handing its RecyclerView to the fragment given at
 * construction.
 */
package app.wallet.withdrawaldetail

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment

class WithdrawalDetailLiveDataCollector(private val fragment: WithdrawalDetailFragment) {
  suspend fun collect(swiperefresh: SwipeRefreshLayout, rvWithdrawalDetail: RecyclerView) {
      // The fragment's bindRecyclerView does all the list setup for this call.
      fragment.bindRecyclerView(rvWithdrawalDetail)
  }
}
