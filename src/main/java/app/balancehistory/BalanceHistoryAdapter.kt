/*
 * Shows a paged list that mixes Date day headers and BalanceHistoryItem rows in one RecyclerView.
 * getItemViewType sorts each item into type 1 (Date) or 2 (BalanceHistoryItem). onCreateViewHolder
 * turns that type into a TextBlockView or BalanceHistoryItemView, wrapped in a BindingViewHolder.
 * onBindViewHolder builds a fresh state object for the position and passes it to the component
 * through setState. DIFF_CALLBACK lets paging match rows across updates, and taps go to
 * onItemClick with the bound position and item.
 */
package app.balancehistory

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.util3.AppHelpers.Companion.formatDateTime
import app.util3.AppHelpers.Companion.getBalanceTypeLabel
import app.util3.AppHelpers.Companion.getStatusLabel
import image.model.ImageSource
import app.wallet.search.BalanceHistoryItem
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView
import app.theme.AppColors
import app.wallet.balance.BalanceHistoryItemView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * context is used both to build the row views and to resolve string resources; onItemClick
 * receives the adapter position captured at bind time and the tapped item.
 */
class BalanceHistoryAdapter(
    private val context: Context,
    @JvmField val onItemClick: (Int, BalanceHistoryItem) -> Unit
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items are typed as Any because headers and history rows share one list; a Date paired
         * with a BalanceHistoryItem is never the same item and never has the same contents.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Date && newItem is Date -> oldItem == newItem
                    oldItem is BalanceHistoryItem && newItem is BalanceHistoryItem -> {
                        // Status and amount are compared too: with only createdAt and id, a change to status or amount
                        // alone does not rebind the row.
                        return (oldItem.createdAt == newItem.createdAt && oldItem.id == newItem.id &&
                            oldItem.status == newItem.status && oldItem.amount == newItem.amount)
                    }
                    else -> false
                }
            }

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    // Any two headers count as the same item, so a header whose date changes is
                    // updated in place (areContentsTheSame then compares the Dates) rather than
                    // removed and inserted.
                    oldItem is Date && newItem is Date -> true
                    // Rows are matched by id alone; the same id with a new status is the same item
                    // with different contents, so it is rebound in place.
                    oldItem is BalanceHistoryItem && newItem is BalanceHistoryItem -> oldItem.id == newItem.id
                    else -> false
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder is not a BindingViewHolder, this is null and the two binding calls at the
        // end do nothing.
        val holder = (holder as? BindingViewHolder<*>)
        val item = getItem(position)
        // The view type decides the cast below: type 1 must hold a Date and type 2 a
        // BalanceHistoryItem.
        val newState: Any = when (getItemViewType(position)) {
            1 -> TitleBlockView.TitleBlockState().apply {
                // The header shows only the day, as a two-digit day, short month name and
                // four-digit year in the device locale; any time of day in the Date is dropped.
                text = SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale.getDefault()
                ).format(item as java.util.Date)
            }
            // run makes the item the receiver, so date, iconUrl, type, status, balanceType and
            // expiryDate below are read from it; this.amount is the item's amount, while the local
            // amount is the formatted text.
            2 -> (item as BalanceHistoryItem).run {
                val date = formatDateTime(date)
                // No icon URL gives a null image source.
                val imageUrl = iconUrl?.let { url -> ImageSource(url) }
                val amount = context.getString(R.string.shared_res_formatted_currency_ph, this.amount)
                val title = getBalanceTypeLabel(context, type, status)
                BalanceHistoryItemView.ItemState().apply {
                    imageProp.set(imageUrl)
                    dateLabelProp.set(date)
                    titleProp.set(title)
                    // Only "credit" gets a plus sign or pending handling; any other balanceType is
                    // shown as a debit with a minus sign.
                    when (balanceType) {
                        "credit" -> {
                            // A pending credit shows its amount with no sign, unlike a settled
                            // credit.
                            if (status == "pending") {
                                // Pending top-ups show their status and the date to pay before
                                expanded = true
                                this.amountProp.set(amount)
                                setTextColor(AppColors.pendingAmount)
                                statusProp.set(getStatusLabel(context, "pending"))
                                val dueDate = expiryDate?.let { formatDateTime(it) }
                                // The due-date text is built from expiryDate. If expiryDate is
                                // null, the text is left empty.
                                expiryProp.set(dueDate?.let { "${context.getString(R.string.shared_res_pay_before)} $it" } ?: "")
                            } else {
                                expanded = false
                                this.amountProp.set("+${amount}")
                                setTextColor(AppColors.creditAmount)
                            }
                        }
                        else -> {
                            expanded = false
                            this.amountProp.set("-${amount}")
                            setTextColor(AppColors.debitAmount)
                        }
                    }
                    onClick = {
                        onItemClick(position, this@run)
                    }
                }
            }
            else -> {
                // Reached for type 3, the type given to any item that is neither a Date nor a
                // BalanceHistoryItem.
                error("Unknown ViewType")
            }
        }
        // The cast to StatefulContainerComponent<Any, *> is unchecked, so the state must fit the
        // component: TitleBlockState for TextBlockView, ItemState for BalanceHistoryItemView.
        holder?.binding?.resetState2()
        (holder?.binding as? StatefulContainerComponent<Any, *>)?.setState(newState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val component = when(viewType) {
            // Header rows get 16 horizontal and 8 vertical spacing on the section background
            // colour.
            1 -> TextBlockView(context, BoldLabelFactory.instance as (Context) -> app.ui.components3.AppTextView).apply {
                applyHorizontalVertical(Spacing.x16, Spacing.x8)
                setBackgroundColor(AppColors.sectionBackground)
            }
            2 -> BalanceHistoryItemView(context).apply {
                // History rows fill the list width and wrap their height.
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            else -> error("Unknown ViewType")
        }
        return BindingViewHolder(component)
    }

    /**
     * Anything else, including a null item, maps to 3, which both onCreateViewHolder and
     * onBindViewHolder reject with an error.
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is Date -> 1
            is BalanceHistoryItem -> 2
            else -> 3
        }

    /**
     * Keeps the component so onBindViewHolder can reach it; the holder's itemView is the
     * component's view.
     */
    class BindingViewHolder<M : StatefulContainerComponent<*, *>>(val binding: M) :
        RecyclerView.ViewHolder(binding.view)

    /** The loaded rows as the click notifier reads them (SelectedItemIndexNotifier). */
    fun getItems(): androidx.paging.ItemSnapshotList<Any> = snapshot()
}
