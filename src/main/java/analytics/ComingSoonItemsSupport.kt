package analytics

import app.comingsoon.ComingSoonItem
import app.comingsoon.ComingSoonState
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent
import image.model.ImageSource

/** Builds a coming-soon tile with Kotlin's named arguments (the Java constructor takes them in this order). */
internal fun ComingSoonItem(title: String, imageSource: ImageSource): ComingSoonItem = app.comingsoon.ComingSoonItem(title, imageSource)

/** The section's current state, under the name the load uses. */
internal val PageViewTracker.mainState: ComingSoonState get() = state

/** Kotlin's copy for the Java state: a field left out keeps its value. */
internal fun ComingSoonState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    kycStatus: String? = this.kycStatus,
    items: List<ComingSoonItem> = this.items,
): ComingSoonState = ComingSoonState(isLoggedIn, kycStatus, items)

/** A coming-soon tile: its view, its state from the item (ProductItemBuilder), its bind and reset. */
internal typealias ImageRequestListener = ProductItemBuilder
internal typealias ImageLoaderBuilder = MatchWrapLayoutFactory
internal typealias ImageSelectionBinder = ProductStateApplier
internal val ImageSelectionUnbinder: ProductClearAction get() = ProductClearAction.INSTANCE

/** A tile's visibility: its start time on attach, its reported dwell time on detach. */
internal typealias ComingSoonItemAttachListener = ProductViewTimestampRecorder
internal typealias ComingSoonItemDetachListener = ProductNameUpdater

/** The grid section: its bind and reset, and restarting (attach) or reporting (detach) the tiles' timers. */
internal typealias ComingSoonSectionBinder = ComingSoonStateBindingAction
internal val ComingSoonSectionUnbinder: ComingSoonClearAction get() = ComingSoonClearAction.INSTANCE
internal typealias ComingSoonSectionAttachListener = VisibleItemsTracker
internal typealias ComingSoonSectionDetachListener = ComingSoonRefresher

/** The footer text under the grid: its bind and reset. */
internal typealias ComingSoonFooterBinder = ProductStateBindingAction
internal val ComingSoonFooterUnbinder: ProductClearHandler get() = ProductClearHandler.INSTANCE

/** The molecule's attach and detach callbacks, under the names the section's loader uses. */
internal var <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.attachListener: Function1<in M, *>?
    get() = onAttach
    set(value) {
        onAttach = value
    }

internal var <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.detachListener: Function1<in M, *>?
    get() = onDetach
    set(value) {
        onDetach = value
    }

/** Replaces the section adapter's items. */
@Suppress("UNCHECKED_CAST")
internal fun ui.adapter.delegate.BinderRecyclerAdapter<*>.setItems(items: List<MoleculeItem<*>>) {
    (this as com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem<*>>).set(items as List<com.mikepenz.fastadapter.IItem<*>>)
}
