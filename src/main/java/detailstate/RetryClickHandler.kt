package detailstate

import android.view.View
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel

/** The withdrawal detail error block's refresh action: loads the withdrawal again. */
class RetryClickHandler(private val fragment: WithdrawalDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.requireViewModel() as WithdrawalDetailViewModel).fetchBalanceHistory(fragment.requireContext())
    }
}
