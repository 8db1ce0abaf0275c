/*
 * Builds the home list's header rows from a wallet header state and hands them to the adapter.
 * While loading, it yields one placeholder item chosen by login state. Otherwise it yields an
 * optional frozen-account banner followed by either a login section or a balance section. The list
 * is built on the calling coroutine, and only setItems runs under withContext(mainContext).
 */
package app.home

import androidx.fragment.app.Fragment
import app.recycler.MoleculeItem
import app.carousel.NudgeCard
import app.ui.callout.CalloutView
import wallet.header.WalletHeaderState
import kotlinx.coroutines.withContext

internal suspend fun HomeSectionBuilder.observeHeader(data: WalletHeaderState, fragment: Fragment) {
    val moleculeItems = if (data.isLoading) {
        // Placeholder header shown while the wallet state loads
        val item = if (data.isLoggedIn) {
            val onAction = LoggedInLoadingAction(this)
            val loadingItem = MoleculeItem(601, LoggedInLoadingViewFactory())
            loadingItem.binder = LoggedInLoadingBinder(onAction)
            loadingItem.configure(LoggedInLoadingConfig)
            loadingItem
        } else {
            val onAction = GuestLoadingAction(this)
            val loadingItem = MoleculeItem(NudgeCard::class.java.hashCode(), GuestLoadingViewFactory())
            loadingItem.binder = GuestLoadingBinder(onAction)
            loadingItem.configure(GuestLoadingConfig)
            loadingItem
        }
        listOf(item)
    } else {
        val visible =
            data.kycStatus?.status != "verified" && !viewModel.progressEvent.isActive()
        val error = !data.errorMessage.isNullOrBlank()
        listOf(
            if (data.userStatus == "frozen") {
                val onAction = FrozenBannerAction(fragment, this)
                val bannerItem = MoleculeItem(CalloutView::class.java.hashCode(), FrozenBannerViewFactory())
                bannerItem.binder = FrozenBannerBinder(onAction)
                bannerItem.configure(FrozenBannerConfig)
                bannerItem
            } else {
                null
            },

            if (!data.isLoggedIn) {
                buildLoginSection(fragment, false, data.kycStatus, data.voucherCount)
            } else if (visible) {
                buildLoginSection(fragment, true, data.kycStatus, data.voucherCount)
            } else if (error) {
                buildBalanceSection(fragment, null, data.voucherCount)
            } else {
                buildBalanceSection(fragment, data.walletBalance, data.voucherCount)
            },
        ).filterNotNull()
    }

    withContext(mainContext) {
        adapter.setItems(moleculeItems)
    }
}
