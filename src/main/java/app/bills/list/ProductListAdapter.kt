/*
 * Shows a paged list that mixes Char section headers and Product rows, and picks each row's view
 * type from the item's class. onCreateViewHolder wraps a TextBlockView or a BillsProductView in an
 * ItemViewHolder. onBindViewHolder builds the matching state object and pushes it into that view.
 * Attaching a row stamps its holder with the current time. Detaching it, or a call to the public
 * notifySelection, measures how long it was on screen and reports that with the product's index
 * among the loaded products.
 */
package app.bills.list

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.Product
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.component.setMargins
import app.ui.component.setPaddings
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView
import bills.BillsProductView
import com.rensavan.smartsari.R
import image.model.ImageSource
import java.io.Serializable

class ProductListAdapter(
    private val context: Context,
    val onProductClick: ((Product) -> Unit)?,
    private val onProductSelected: ((Int, Long, Product) -> Unit)?
) : PagingDataAdapter<Serializable, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * Only TYPE_TITLE and TYPE_PRODUCT produce views. TYPE_UNKNOWN, which getItemViewType returns
     * for any item that is neither a Char nor a Product, ends in the exception below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> TextBlockView(
                context,
                BitmapImageOptions,
            ).apply {
                setPaddings(Spacing.x16, Spacing.x16, Spacing.x16)
            }
            TYPE_PRODUCT -> BillsProductView(context).apply {
                setSize(MATCH_PARENT, WRAP_CONTENT)
                setMargins(null, Spacing.x12, null, null)
            }
            else -> {
                throw IllegalStateException("Unknown ViewType")
            }
        }.let { view ->
            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class gives null here, so the state below is built but never
        // applied.
        val holder = holder as? ItemViewHolder<*>
        val item = getItem(position)
        // The type is worked out again from the same item, so the casts in each branch match it. A
        // Char header becomes a one-letter title, so 'A' gives the text "A".
        val viewState = when (getItemViewType(position)) {
            TYPE_TITLE -> TitleBlockView.TitleBlockState().apply {
                text = (item as Char).toString()
            }
            TYPE_PRODUCT -> {
                val product = item as Product
                // Any status other than "available" or "unavailable" falls to the unknown-status
                // text.
                val statusText = when (product.status) {
                    "available" -> context.getString(R.string.shared_res_available)
                    "unavailable" -> context.getString(R.string.shared_res_unavailable)
                    else -> context.getString(R.string.shared_res_status_unknown)
                }

                BillsProductView.BillsViewState().apply {
                    titleProperty.set(product.name)
                    // A null imageUrl is passed as an empty string, not as null.
                    imageProperty.set(ImageSource(product.imageUrl.orEmpty()))
                    infoProperty.set(statusText)
                    loadState = when (product.status) {
                        "available" -> BillsProductView.LoadState.LoadingState.INSTANCE
                        "unavailable" -> BillsProductView.LoadState.LoadedState.INSTANCE
                        else -> BillsProductView.LoadState.LoadingState.INSTANCE
                    }
                    // Only "available" products get an onRetry action. For every other status it
                    // stays null.
                    onRetry = if (product.status == "available") {
                        ItemClickInvoker(this@ProductListAdapter, product) as () -> Unit
                    } else {
                        null
                    }
                }
            }
            else -> {
                throw IllegalStateException("Unknown ViewType")
            }
        }
        holder?.binding?.apply {
            // This runs on every bind, before setState, because a recycled holder still carries
            // the last item's view.
            resetState()
            @Suppress("UNCHECKED_CAST")
            (this as StatefulContainerComponent<Any?, *>).setState(viewState)
        }
    }

    /**
     * For example, 'B' gives TYPE_TITLE, a Product gives TYPE_PRODUCT and any other Serializable
     * gives TYPE_UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Char -> TYPE_TITLE
            is Product -> TYPE_PRODUCT
            else -> TYPE_UNKNOWN
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ItemViewHolder<*>)?.apply {
            bindTimestamp = System.currentTimeMillis()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Reporting waits until detach, so the measured time covers the whole stay since
        // onViewAttachedToWindow.
        notifySelection(holder)
    }

    /** notifySelection for the Java scroll refresher, which reports the rows still on screen. */
    fun notifySelection(holder: Any) = notifySelection(holder as RecyclerView.ViewHolder)

    // Reports the product's index among the loaded products and how long it was on screen.
    private fun notifySelection(holder: RecyclerView.ViewHolder) {
        val itemHolder = holder as? ItemViewHolder<*>
        // The elapsed time is measured from the attach stamp. A holder that was never stamped
        // keeps bindTimestamp at 0, so the result equals the current epoch time.
        val viewTimeInMillis = System.currentTimeMillis() - (itemHolder?.bindTimestamp ?: 0L)
        // A holder no longer bound to a position reports -1. That value is dropped, so item is
        // null and nothing is reported.
        val item = itemHolder?.bindingAdapterPosition?.takeIf { it >= 0 }?.let { getItem(it) } as? Product

        // The index counts Product items only and skips Char headers. In [A, p1, p2, B, p3], p3
        // has index 2. The result is -1 when the id is not in the current snapshot.
        val productIndex = snapshot().items.filterIsInstance<Product>().indexOfFirst { product ->
            product.id == item?.id
        }

        if (productIndex > -1 && item != null) {
            onProductSelected?.invoke(productIndex, viewTimeInMillis, item)
        }
    }

    /** Footer showing the append state below the list. */
    var loadStateAdapter: PagingLoadStateAdapter? = null

    /** Registers the observer of the list's load states (loading, empty, error). */
    fun setLoadStateObserver(observer: Any) {
        // The observer arrives untyped. An object that is not a one-argument function fails at
        // this cast.
        @Suppress("UNCHECKED_CAST")
        addLoadStateListener(observer as (CombinedLoadStates) -> Unit)
    }

    /**
     * JvmName keeps this setter's JVM signature apart from the setter that is generated for the
     * loadStateAdapter property, which has the same name and parameter.
     */
    @JvmName("attachLoadStateAdapter")
    fun setLoadStateAdapter(adapter: PagingLoadStateAdapter) {
        loadStateAdapter = adapter
    }

    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_PRODUCT = 2
        private const val TYPE_UNKNOWN = 3

        private val ITEM_CALLBACK = ItemDiffCallback()
    }

    class ItemViewHolder<M : StatefulContainerComponent<*, *>>(
        val binding: M
    ) : RecyclerView.ViewHolder(binding.view) {
        /**
         * Written in onViewAttachedToWindow and read in notifySelection. It is 0 until the first
         * attach.
         */
        var bindTimestamp: Long = 0
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Serializable>() {
        override fun areItemsTheSame(oldItem: Serializable, newItem: Serializable): Boolean {
            // Any two headers count as the same item. A change of letter therefore shows up as a
            // content change, not as a remove and insert.
            return (oldItem is Char && newItem is Char)
                    || (oldItem is Product && newItem is Product && oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: Serializable, newItem: Serializable): Boolean {
            return when {
                oldItem is Char && newItem is Char -> oldItem == newItem
                // Status is compared too: with only name and image, a change in status alone does not count as
                // a content change.
                oldItem is Product && newItem is Product ->
                    oldItem.name == newItem.name && oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.status == newItem.status
                else -> false
            }
        }
    }
}
