package app.home

import android.content.Context
import app.carousel.NudgeCard
import app.carousel.WalletView
import app.recycler.MoleculeItem
import app.snackbar.ContentSnackbar
import app.ui.callout.CalloutView
import app.ui.component.StatefulContainerComponent
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import kotlin.coroutines.CoroutineContext

// The home header's items that observeHeader (HeaderObserveContinuation) builds besides the login
// and balance sections: the loading placeholders (the wallet card shimmer for a logged-in user,
// type 601; the nudge card shimmer for a guest), which take the toolbar background, and the frozen
// account callout.

/** The context the header's adapter is updated on: the builder's second (UI) context. */
internal val HomeSectionBuilder.mainContext: CoroutineContext get() = scope

/** Sets the item's reset (its unbinder). */
internal fun MoleculeItem<*>.configure(reset: Function1<StatefulContainerComponent<*, *>, Unit>) {
    @Suppress("UNCHECKED_CAST")
    (this as MoleculeItem<StatefulContainerComponent<*, *>>).setUnbinder(reset)
}

/** Replaces the header adapter's items. */
@Suppress("UNCHECKED_CAST")
internal fun ui.adapter.delegate.BinderRecyclerAdapter<*>.setItems(items: List<MoleculeItem<*>>) {
    (this as com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem<*>>).set(items as List<com.mikepenz.fastadapter.IItem<*>>)
}

/** The KYC-skip toggle is active when users may skip KYC (HeaderViewModel.progressEvent). */
internal fun KycConfigToggle.isActive(): Boolean = isSkipEnabled()

internal class LoggedInLoadingViewFactory : (Context) -> WalletView {
    override fun invoke(context: Context): WalletView = WalletView(context)
}

internal class LoggedInLoadingAction(private val builder: HomeSectionBuilder) : (WalletView.WalletState) -> Unit {
    override fun invoke(state: WalletView.WalletState) {
        state.backgroundProperty.set(builder.toolbarBackground)
    }
}

internal class LoggedInLoadingBinder(private val action: (WalletView.WalletState) -> Unit) : (StatefulContainerComponent<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(component: StatefulContainerComponent<*, *>) {
        (component as StatefulContainerComponent<WalletView.WalletState, *>).updateState(action)
    }
}

internal object LoggedInLoadingConfig : (StatefulContainerComponent<*, *>) -> Unit {
    override fun invoke(component: StatefulContainerComponent<*, *>) = component.resetState()
}

internal class GuestLoadingViewFactory : (Context) -> NudgeCard {
    override fun invoke(context: Context): NudgeCard = NudgeCard(context)
}

internal class GuestLoadingAction(private val builder: HomeSectionBuilder) : (NudgeCard.State) -> Unit {
    override fun invoke(state: NudgeCard.State) {
        state.`containerBackground$delegate`.set(builder.toolbarBackground)
    }
}

internal class GuestLoadingBinder(private val action: (NudgeCard.State) -> Unit) : (StatefulContainerComponent<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(component: StatefulContainerComponent<*, *>) {
        (component as StatefulContainerComponent<NudgeCard.State, *>).updateState(action)
    }
}

internal object GuestLoadingConfig : (StatefulContainerComponent<*, *>) -> Unit {
    override fun invoke(component: StatefulContainerComponent<*, *>) = component.resetState()
}

/** The frozen account callout's content: FrozenBannerBinder fills it (icon, texts, unfreeze link). */
internal typealias FrozenBannerAction = FrozenBannerBinder

/** The callout item's binder: applies the content (a FrozenBannerAction) to the callout's state. */
internal fun FrozenBannerBinder(action: FrozenBannerAction): (StatefulContainerComponent<*, *>) -> Unit = { component ->
    @Suppress("UNCHECKED_CAST")
    (component as StatefulContainerComponent<ContentSnackbar.ContentBuilder, *>).updateState(action)
}

internal class FrozenBannerViewFactory : (Context) -> CalloutView {
    override fun invoke(context: Context): CalloutView = CalloutView(context)
}

internal object FrozenBannerConfig : (StatefulContainerComponent<*, *>) -> Unit {
    override fun invoke(component: StatefulContainerComponent<*, *>) = component.resetState()
}
