package app.wallet.addbalance

import android.view.View
import app.navbar.NavBarView
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment

/** Nav bar of the add-balance screen: its title and the back action. */
class AddBalanceBinder(private val fragment: AddBalanceFragment) : (NavBarView.NavBarState) -> Unit {
    override fun invoke(state: NavBarView.NavBarState) {
        state.titleState.text = fragment.getString(R.string.wallet_add_balance)
        @Suppress("UNCHECKED_CAST")
        state.onSearchClick = BackClickHandler(fragment) as (View) -> Unit
    }
}
