/*
 * Builds three list items (a click-listener row, a label-text-image row and an empty-state block),
 * gives each a binder and an unbinder, and hands all three to the biller adapter in one setItems
 * call. The class is itself a suspend function of a CoroutineScope, so calling it runs
 * createSection. The items are built in the caller's context, and only the adapter update runs in
 * the adapter's own coroutine context.
 */
package app.biller

import androidx.fragment.app.Fragment
import app.blocks.EmptyStateBlock
import app.list.ViewItem
import item.AdapterItem as MoleculeItem
import app.ui.components.LabelTextImageItemView
import app.ui.components.LabelTextWithActionView as ViewClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FormHeaderSectionCreateSection(
    private val billerAdapter: BillerAdapter,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the header section's adapter launches it in (CoroutineUtils.launch). */
    constructor(billerAdapter: BillerAdapter, fragment: Fragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(billerAdapter, fragment)

    /**
     * Invoking the object delegates straight to createSection, so it can be passed wherever a
     * suspend (CoroutineScope) -> Unit is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = createSection(scope)

    suspend fun createSection(scope: CoroutineScope) {
        val clickListenerSource = ImageHolderSource(billerAdapter, fragment)
        // The view-type key is the view class's hashCode. The binder and the unbinder are set
        // after construction rather than passed to it.
        val clickListenerItem = ViewItem(
            ViewClickListener::class.java.hashCode(),
            FacebookClickHandler()
        )
        clickListenerItem.binder = ImageLoaderBuilder(imageHolderSource = clickListenerSource)
        clickListenerItem.setUnbinder(ViewClickListenerUnbinder)

        val labelTextImageViewModel = CheckoutVoucherViewModel(fragment = fragment, billerAdapter = billerAdapter)
        val labelTextImageItem = ViewItem(
            LabelTextImageItemView::class.java.hashCode(),
            ImageOptions2()
        )
        labelTextImageItem.binder = ImageRequestListener(viewModel = labelTextImageViewModel)
        labelTextImageItem.setUnbinder(LabelTextImageUnbinder)

        val emptyStateItem = ViewItem(
            EmptyStateBlock::class.java.hashCode(),
            ImageOptions()
        )
        emptyStateItem.binder = BitmapImageOptions(TemplateViewModel)
        emptyStateItem.setUnbinder(EmptyStateUnbinder)

        // Items are passed to setItems in this order: click-listener row, label-text-image row,
        // then the empty-state block.
        val items: List<MoleculeItem<*, *>> = listOf(clickListenerItem, labelTextImageItem, emptyStateItem)

        // Items are built on the caller's context; only the adapter update switches context.
        withContext(billerAdapter.coroutineContext) {
            billerAdapter.adapter.setItems(items)
        }
    }
}
