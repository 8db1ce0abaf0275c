package app.biller

import android.content.Context
import androidx.fragment.app.Fragment
import app.blocks.EmptyStateBlock
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent

// The names the bills form header section (FormHeaderSectionCreateSection) builds its three rows
// by: the product row with its change action, the biller row, and the separator under them. The
// lambda classes of this package fill them.

/** Builds a header row from a view factory typed only as a plain function (it returns the row's component). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ViewItem(layoutId: Int, viewFactory: Function1<*, *>): MoleculeItem<StatefulContainerComponent<*, *>> =
    MoleculeItem<StatefulContainerComponent<*, *>>(layoutId, viewFactory as (Context) -> StatefulContainerComponent<*, *>)

/** Fills the product row: the product title and the change action. */
typealias ImageHolderSource = FragmentItemBuilder

/** Builds the product row's view. */
typealias FacebookClickHandler = BodyTextFactory

/** Binds the product row. */
@Suppress("FunctionName")
fun ImageLoaderBuilder(imageHolderSource: FragmentItemBuilder) = ItemStateBinder(imageHolderSource)

/** Resets the product row when it is recycled. */
val ViewClickListenerUnbinder: ItemResetter get() = ItemResetter.INSTANCE

/** Fills the biller row: label, category and image. */
@Suppress("FunctionName")
fun CheckoutVoucherViewModel(fragment: Fragment, billerAdapter: BillerAdapter) = BillerNameItemBuilder(fragment, billerAdapter)

/** Builds the biller row's view. */
typealias ImageOptions2 = TextItemFactory

/** Binds the biller row. */
@Suppress("FunctionName")
fun ImageRequestListener(viewModel: BillerNameItemBuilder) = ItemStateSetter(viewModel)

/** Resets the biller row when it is recycled. */
val LabelTextImageUnbinder: ItemResetterB get() = ItemResetterB.INSTANCE

/** Builds the separator row's view. */
class ImageOptions : (Context) -> EmptyStateBlock {
    override fun invoke(context: Context): EmptyStateBlock = EmptyStateBlock(context)
}

/** Binds the separator row. */
typealias BitmapImageOptions = ItemStateApplier

/** Styles the separator row. */
val TemplateViewModel: ItemBuilder get() = ItemBuilder.INSTANCE

/** Resets the separator row when it is recycled. */
val EmptyStateUnbinder: ItemResetterC get() = ItemResetterC.INSTANCE
