package app.tutorial.list

import app.recycler.MoleculeItem
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import kotlin.coroutines.CoroutineContext
import ui.adapter.delegate.BinderRecyclerAdapter

/** The tutorials section, under the name its renderer uses. */
internal typealias TutorialsSection = TutorialSection

/** The shimmer row: its view, an unchanged state on bind, and a reset on unbind. */
internal typealias LoadingViewFactory = ContextViewFactory
internal typealias LoadingBinder = ViewStateApplier
internal val TutorialsLoadingState: NoOpAction get() = NoOpAction.INSTANCE
internal val LoadingUnbinder: ClearAction get() = ClearAction.INSTANCE

/** The content row: the section view with its bottom margin, the cards' state on bind, and a reset on unbind. */
internal typealias ContentViewFactory = BottomMarginFactory
internal typealias ContentBinder = ModelStateApplier
internal val ContentUnbinder: ReloadAction get() = ReloadAction.INSTANCE

/** The section's settings: the view model's KYC toggle. */
internal val TutorialSection.config: TutorialViewModel get() = viewModel
internal val TutorialViewModel.toggle: KycConfigToggle get() = kycToggle

/** On while KYC may be skipped, so every user counts as verified for the tutorials. */
internal fun KycConfigToggle.enabled(): Boolean = isSkipEnabled()

/**
 * The context the section's adapter is updated on: the second one the section is built with (the
 * sections take the default, then the main dispatcher).
 */
internal val TutorialSection.uiContext: CoroutineContext get() = secondaryContext

/** Replaces the adapter's items. */
@Suppress("UNCHECKED_CAST")
internal fun BinderRecyclerAdapter<*>.submit(items: List<MoleculeItem<*>>) {
    (this as FastItemAdapter<IItem<*>>).set(items as List<IItem<*>>)
}
