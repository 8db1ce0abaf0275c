package app.home

import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import kotlin.coroutines.CoroutineContext

// The home header's items that observeHeader (HeaderObserveContinuation) builds besides the login
// and balance sections: the loading placeholders (the wallet card shimmer WalletView for a
// logged-in user, type 601; the nudge card shimmer NudgeCard for a guest), which take the toolbar
// background, and the frozen account callout.

/** The context the header's adapter is updated on: the builder's second (UI) context. */
internal val HomeSectionBuilder.mainContext: CoroutineContext get() = scope

/** Sets the item's reset (its unbinder). */
internal fun MoleculeItem<*>.configure(reset: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    (this as MoleculeItem<StatefulContainerComponent<*, *>>).setUnbinder(reset as Function1<StatefulContainerComponent<*, *>, *>)
}

/** Replaces the header adapter's items. */
@Suppress("UNCHECKED_CAST")
internal fun ui.adapter.delegate.BinderRecyclerAdapter<*>.setItems(items: List<MoleculeItem<*>>) {
    (this as com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem<*>>).set(items as List<com.mikepenz.fastadapter.IItem<*>>)
}

/** The KYC-skip toggle is active when users may skip KYC (HeaderViewModel.progressEvent). */
internal fun KycConfigToggle.isActive(): Boolean = isSkipEnabled()

// The placeholders' and the callout's pieces are the header's own Java classes, under the names
// observeHeader uses: view factory, state action (toolbar background / callout content), binder
// (applies the action to the item's state) and reset.
internal typealias LoggedInLoadingViewFactory = ProfileItemFactory
internal typealias LoggedInLoadingAction = ProfileAvatarBinder
internal typealias LoggedInLoadingBinder = ApplyLoadingStateAction
internal val LoggedInLoadingConfig: ResetAction get() = ResetAction.INSTANCE

internal typealias GuestLoadingViewFactory = VoucherItemFactory
internal typealias GuestLoadingAction = VoucherAvatarBinder
internal typealias GuestLoadingBinder = ApplyEmptyStateAction
internal val GuestLoadingConfig: SyncAction get() = SyncAction.INSTANCE

internal typealias FrozenBannerViewFactory = ToolbarItemFactory
internal typealias FrozenBannerAction = FrozenBannerBinder

/** The callout item's binder: applies the content (a FrozenBannerAction) to the callout's state. */
internal fun FrozenBannerBinder(action: FrozenBannerAction): ApplyErrorStateAction = ApplyErrorStateAction(action)
internal val FrozenBannerConfig: RefreshAction get() = RefreshAction.INSTANCE
