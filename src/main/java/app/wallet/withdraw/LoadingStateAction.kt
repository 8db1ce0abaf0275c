package app.wallet.withdraw

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment

/** The destination list's loading state: the list takes no input while its content loads. */
class LoadingStateAction(private val fragment: WithdrawDestinationContentFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.listView?.isEnabled = !loading
    }
}
