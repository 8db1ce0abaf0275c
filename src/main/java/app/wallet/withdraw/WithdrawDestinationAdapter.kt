/*
 * Paged list adapter that shows Char entries as section labels and WithdrawalMethod entries as
 * tappable rows, both drawn with TextBlockView. getItemViewType picks the type from the item's
 * class, onCreateViewHolder styles the view for that type, and onBindViewHolder builds a
 * TextBlockState from the same item. The diff callback lets PagingDataAdapter reuse unchanged
 * rows.
 */
package app.wallet.withdraw

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView
import app.theme.AppColors
import app.withdrawal.WithdrawalMethod
import java.io.Serializable

class WithdrawDestinationAdapter(private val context: Context, @JvmField val onItemClick: (WithdrawalMethod, Int) -> Unit) : PagingDataAdapter<Serializable, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Items of different classes are never matched, so a label can never be treated as the
         * same entry as a destination row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Serializable>() {
            override fun areItemsTheSame(oldItem: Serializable, newItem: Serializable): Boolean = when {
                oldItem is Char && newItem is Char -> oldItem == newItem
                oldItem is WithdrawalMethod && newItem is WithdrawalMethod -> oldItem.name == newItem.name
                else -> false
            }

            // Contents are compared only for matched items, so equal Char labels need no further
            // check. Two methods named "Bank" with ids 3 and 4 match as items but differ in
            // content, so the row is rebound.
            override fun areContentsTheSame(oldItem: Serializable, newItem: Serializable): Boolean = when {
                oldItem is Char && newItem is Char -> true
                oldItem is WithdrawalMethod && newItem is WithdrawalMethod -> oldItem.id == newItem.id
                else -> false
            }
        }

        const val LABEL_VIEW_TYPE = 1
        const val DESTINATION_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            // Labels get bold text, 16 by 8 spacing and the label background, while destinations
            // get body text with 16 by 24 spacing.
            LABEL_VIEW_TYPE -> TextBlockView(context, BodyBoldStyleFactory.INSTANCE as (Context) -> app.ui.components3.AppTextView).apply {
                applyHorizontalVertical(Spacing.x16, Spacing.x8)
                setBackgroundColor(AppColors.labelBackground)
            }
            DESTINATION_VIEW_TYPE -> TextBlockView(context, BodyStyleFactory.INSTANCE as (Context) -> app.ui.components3.AppTextView).apply { applyHorizontalVertical(Spacing.x16, Spacing.x24) }
            else -> throw IllegalStateException("Unknown ViewType")
        }
        return ViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as? ViewHolder<TextBlockView>
        val data = getItem(position)
        val state = when (getItemViewType(position)) {
            LABEL_VIEW_TYPE -> TextBlockView.TextBlockState().apply { text = (data as Char).toString() }
            DESTINATION_VIEW_TYPE -> {
                data as WithdrawalMethod
                TextBlockView.TextBlockState().apply {
                    text = data.name
                    // The click reports the position as it was at bind time.
                    onClick = { onItemClick(data, position) }
                }
            }
            else -> throw IllegalStateException("Unknown ViewType")
        }
        vh?.binding?.apply {
            // resetState clears whatever the previous item left on the recycled view before the
            // new state is set.
            resetState()
            setState(state)
        }
    }

    class ViewHolder<M : StatefulContainerComponent<*, *>>(val binding: M) : RecyclerView.ViewHolder(binding.view)

    /**
     * Anything else, including a null placeholder from getItem, maps to 3, which both create and
     * bind reject with IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        when {
            it is Char -> LABEL_VIEW_TYPE
            it is WithdrawalMethod -> DESTINATION_VIEW_TYPE
            else -> 3
        }
    }
}
