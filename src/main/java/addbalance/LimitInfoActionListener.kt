package addbalance

import android.view.View
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment

/** The "verify account" link in the top-up limit info: starts the verification step. */
class LimitInfoActionListener(private val fragment: AddBalanceFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireViewModel().navigateToNextStep(fragment)
    }
}
