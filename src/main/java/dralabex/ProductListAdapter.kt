/*
 * Paged adapter for a list that mixes single-character section headers with products.
 * getItemViewType maps each item to a view type, onCreateViewHolder builds the matching view, and
 * onBindViewHolder fills its state. Attach and detach times measure how long each product card
 * stays on screen. Each time is reported with the product's index among the products only.
 * DIFF_CALLBACK decides which rows paging treats as the same row and which contents need a rebind.
 */
package dralabex

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import app.faq.LoadStateAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.ProductCardView
import app.theme.AppColors
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView
import app.ui.components3.AppTextView
import com.rensavan.smartsari.R
import app.payment.Product as ProductSubcategory
import image.model.ImageSource
import java.io.Serializable

class ProductListAdapter(
  val context: Context,
  @JvmField val onItemClick: ((ProductSubcategory) -> Unit)?,
  val onItemVisible: ((Int, timeSpent: Long, ProductSubcategory) -> Unit)?
) : PagingDataAdapter<Serializable, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  /** Told of every load state change of the paged list (loading, empty, error). */
  var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    set(value) {
      // The old listener is removed before the new one is added, so only one is ever registered;
      // setting null just removes the old one.
      field?.let { removeLoadStateListener(it) }
      field = value
      value?.let { addLoadStateListener(it) }
    }

  /** Footer that shows the append state below the list. */
  var footerView: LoadStateAdapter? = null

  class ProductViewHolder<M : StatefulContainerComponent<*, *>>(val binding: M) : RecyclerView.ViewHolder(binding.view) {
    /**
     * Set when the view is attached and read when it is detached; it stays 0 until the first
     * attach.
     */
    var attachedTime: Long = 0
  }

  fun reportVisibleItem(holder: RecyclerView.ViewHolder) {
    val viewHolder = holder as? ProductViewHolder<*>
    // For example, attached at 10000 ms and detached at 12500 ms gives 2500.
    val attachedTime = System.currentTimeMillis() - (viewHolder?.attachedTime ?: 0L)
    // A negative position means the holder has no adapter position, and a header or a null item
    // casts to null, so nothing is reported.
    val product = viewHolder?.adapterPosition
      ?.takeIf { !(it < 0) }
      ?.let(::getItem) as? ProductSubcategory

    // Headers are skipped when counting. In ['A', p1, p2, 'B', p3], p3 gets index 2.
    val idx = snapshot().items.filterIsInstance<ProductSubcategory>()
      .indexOfFirst { product != null && it.id == product.id }

    if (idx > -1 && product != null) {
      onItemVisible?.invoke(idx, attachedTime, product)
    }
  }

  /**
   * Every holder this adapter creates is a ProductViewHolder, so headers are timed too;
   * reportVisibleItem drops them later because they are not products.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as? ProductViewHolder<*>)?.let {
      it.attachedTime = System.currentTimeMillis()
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    reportVisibleItem(holder)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as? ProductViewHolder<*>
    val item = getItem(position)
    // Any other type, including 3, which getItemViewType gives for items that are neither a Char
    // nor a product, raises an error.
    val state: Any? = when (getItemViewType(position)) {
      1 -> TitleBlockView.TitleBlockState().apply {
        text = (item as Char).toString()
      }
      2 -> {
        item as ProductSubcategory
        ProductCardView.ProductCardState().apply {
          val subtitle = when (item.status) {
            "available" -> {
              context.getString(R.string.shared_res_available)
            }
            "unavailable" -> {
              context.getString(R.string.shared_res_unavailable)
            }
            else -> {
              context.getString(R.string.shared_res_status_unknown)
            }
          }
          titleBinding.set(item.name)
          imageBinding.set(ImageSource(item.imageUrl ?: ""))
          subtitleBinding.set(subtitle)
          // An unknown status shows the unknown text but keeps the active border.
          cardState = when (item.status) {
            "available" -> ProductCardView.CardBorderState.ActiveState.INSTANCE
            "unavailable" -> ProductCardView.CardBorderState.InactiveState.INSTANCE
            else -> ProductCardView.CardBorderState.ActiveState.INSTANCE
          }
          // Only available products get a button action; every other status leaves the button
          // action null.
          onButtonClick = if (item.status == "available") ItemSelectionAction(
            this@ProductListAdapter,
            item
          ) as () -> Unit else null
        }
      }
      else -> error("Unknown ViewType")
    }
    if (viewHolder != null) {
      viewHolder.binding.resetState()
      (viewHolder.binding as StatefulContainerComponent<Any?, *>).setState(state)
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when {
      item is Char -> ViewTextLabel
      item is ProductSubcategory -> ViewProduct
      else -> ViewItemModel
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ProductViewHolder(
      when (viewType) {
        ViewTextLabel -> {
          TextBlockView(context, BoldTextViewFactory.INSTANCE as (Context) -> AppTextView).apply {
            applyHorizontalVertical(
              Spacing.x16,
              Spacing.x8
            )
            setBackgroundColor(AppColors.headerBackground)
          }
        }
        ViewProduct -> {
          ProductCardView(context).apply {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setMargins2(null, Spacing.x12, null, null)
          }
        }
        else -> error("Unknown ViewType")
      }
    )
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Serializable>() {
      @SuppressLint("DiffUtilEquals")
      override fun areContentsTheSame(oldItem: Serializable, newItem: Serializable): Boolean {
        return when {
          oldItem is Char && newItem is Char -> oldItem == newItem
          // Only name and status are compared, so changes to any other field do not cause a
          // rebind.
          oldItem is ProductSubcategory && newItem is ProductSubcategory -> oldItem.name == newItem.name && oldItem.status == newItem.status
          else -> false
        }
      }

      override fun areItemsTheSame(oldItem: Serializable, newItem: Serializable): Boolean {
        return when {
          // Any two headers count as the same row, so a changed letter shows up as a content
          // change rather than a move.
          oldItem is Char && newItem is Char -> true
          oldItem is ProductSubcategory && newItem is ProductSubcategory -> oldItem.id == newItem.id
          else -> false
        }
      }
    }

    /**
     * These values must match the literal cases 1 and 2 in onBindViewHolder.
     */
    const val ViewTextLabel = 1
    const val ViewProduct = 2
    const val ViewItemModel = 3
  }
}
