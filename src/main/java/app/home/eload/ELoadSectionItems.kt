package app.home.eload

import androidx.fragment.app.Fragment
import app.carousel.ELoadInputShimmer
import app.recycler.MoleculeItem
import app.ui.components.TextFieldWithIconButton
import com.mikepenz.fastadapter.items.AbstractItem
import eloadstate.ELoadUiState
import kotlin.coroutines.CoroutineContext

// The home e-load section's items as ELoadSectionCoroutine builds them: the section model, then
// the phone field (with the contact book for a user who may buy, a plain hint otherwise), or the
// input placeholder while the section is in error.

/** The section model; product tiles only for a user who may buy (verified, or KYC skipped). */
internal fun buildSection(
    controller: ProductListController,
    fragment: Fragment,
    data: ELoadUiState,
    kycOption: ELoadSectionKycOption,
): AbstractItem<*> =
    ProductListController.buildSection(controller, fragment, data, if (kycOption == ELoadSectionKycOption.VERIFIED) 0 else 1)

/** The phone field's setup for a user who may buy: contact book icon, picker and permission result. */
internal typealias EloadVerifyClickHandler = ContactPhoneFieldConfigurer

/** The phone field's setup for any other user: no icon, the phone hint. */
internal typealias EloadDefaultClickHandler = PhoneFieldClearConfigurer

/** The phone field row, set up by the given handler. */
internal fun EloadNavigatorItem(onClickHandler: Function1<*, *>): MoleculeItem<*> =
    MoleculeItem(TextFieldWithIconButton::class.java.hashCode(), PhoneFieldFactory()).apply {
        binder = ButtonStateApplier(onClickHandler)
        setUnbinder(ResetState.INSTANCE)
    }

/** The input placeholder's state options: the default leaves its state as built. */
internal object Dp {
    val DefaultOptions: Function1<*, *> get() = EmptyAction.INSTANCE
}

/** The input placeholder shown in place of the phone field while the section is in error. */
internal fun DividerEloadItem(options: Function1<*, *>): MoleculeItem<*> =
    MoleculeItem(ELoadInputShimmer::class.java.hashCode(), CreateSheetBuilder()).apply {
        binder = ApplyState(options)
        setUnbinder(ResetState.INSTANCE)
    }

/** The context the section's adapter is updated on: the controller's second (UI) context. */
internal val ProductListController.configLazy: CoroutineContext get() = ioContext

/** Replaces the section adapter's items. */
@Suppress("UNCHECKED_CAST")
internal fun ui.adapter.delegate.BinderRecyclerAdapter<*>.submitList(items: List<Any?>) {
    (this as com.mikepenz.fastadapter.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem<*>>).set(items as List<com.mikepenz.fastadapter.IItem<*>>)
}
