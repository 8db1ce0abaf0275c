package app.wallet.addbalance

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment

/**
 * Two roles on the add-balance screen: the verification result ("keyTopupLimitVerification") starts
 * the verification step, and a change of the selected denomination (current, previous) redraws
 * both option rows, which sit one position after their index (the heading is row 0).
 */
class AddBalanceResultListener(private val fragment: AddBalanceFragment) : FragmentResultListener, Observer<Pair<Int?, Int?>> {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.requireViewModel().navigateToNextStep(fragment)
    }

    override fun onChanged(value: Pair<Int?, Int?>) {
        val adapter = fragment.adapter ?: return
        value.first?.let { adapter.notifyItemChanged(it + 1) }
        value.second?.let { adapter.notifyItemChanged(it + 1) }
    }
}
