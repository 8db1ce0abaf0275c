/*
 * Paging adapter for a mixed history list: Date entries become date headers, and Transaction and
 * WithdrawalItem entries become item rows. getItemViewType maps each item's class to 1, 2 or 3.
 * onCreateViewHolder builds a TextBlockView for headers and a TransactionItemView for both row
 * types. onBindViewHolder builds a fresh state object for the type and pushes it into the holder's
 * component. Row click callbacks get this adapter and the item, and getCurrentList gives them the
 * loaded items to look positions up in. DIFF_CALLBACK tells the paging library which rows kept
 * their identity and which changed.
 */
package app.transaction.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.transaction.TransactionItemView
import app.transaction3.Transaction
import app.util.formatDateTime
import app.locator.ServiceLocator
import phone2.PhoneNationalFormatter
import app.text.toSpanned
import app.theme.AppColors
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView
import app.withdrawal.WithdrawalItem
import com.rensavan.smartsari.R
import image.model.ImageSource
import androidx.paging.PagingDataAdapter as ItemAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionHistoryAdapter(
    private val context: Context,
    @JvmField val onItemClick: (Int, Any) -> Unit
) : ItemAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder is not a BindingViewHolder, the state is still built but never applied.
        val castHolder = holder as? BindingViewHolder<StatefulContainerComponent<Any, *>>
        val item = getItem(position)
        val state: Any = when (getItemViewType(position)) {
            1 -> {
                TitleBlockView.TitleBlockState().apply {
                    // A new formatter is made on each bind, giving day, short month name and
                    // four-digit year in the device locale.
                    text = SimpleDateFormat(
                        "dd MMM yyyy",
                        Locale.getDefault()
                    ).format(item as Date)
                }
            }
            2 -> {
                item as Transaction
                val label = transactionTypeLabel(context, item.type)
                val status = statusBadgeFor(context, item.status)
                val imageUrl = ImageSource(item.imageUrl.orEmpty())
                val itemState = TransactionItemView.ItemState().apply {
                    // Only water and electricity show the stored description. e_load shows the
                    // detail formatted with the national phone formatter, and every other type
                    // shows an empty string.
                    val description = when (item.type) {
                        "water", "electricity" -> item.description
                        "e_load" -> item.detail?.toSpanned(formatter = PhoneNationalFormatter.INSTANCE)?.toString().orEmpty()
                        else -> ""
                    }
                    imageProperty.set(imageUrl)
                    invoiceTextProperty.set(item.invoiceNumber)
                    productNameTextProperty.set(item.productName)
                    descriptionProperty.set(description)
                    // toPlainString avoids exponent notation in the currency text. A null amount
                    // passes null into the format string.
                    amountTextProperty.set(context.getString(R.string.shared_res_formatted_currency_ph, item.amount?.toPlainString()))
                    primaryText = label
                    secondaryText = item.date.formatDateTime
                    setStatus(status)
                    onClick = TransactionItemIndexCallback(this@TransactionHistoryAdapter, item)
                }
                itemState
            }
            3 -> {
                val withdrawal = item as WithdrawalItem
                // Both whens map the same three status strings. Any other status, null included,
                // gives the unknown text and a Neutral badge.
                val statusText = when (withdrawal.status) {
                    "failed" -> context.getString(R.string.transaction_status_failed)
                    "completed" -> context.getString(R.string.transaction_status_success)
                    "inprogress" -> context.getString(R.string.transaction_status_processing)
                    else -> context.getString(R.string.transaction_status_unknown)
                }
                val statusBadge = when (withdrawal.status) {
                    "failed" -> TransactionItemView.Status.Bad(statusText)
                    "completed" -> TransactionItemView.Status.Good(statusText)
                    "inprogress" -> TransactionItemView.Status.Secondary(statusText)
                    else -> TransactionItemView.Status.Neutral(statusText)
                }
                val itemState = TransactionItemView.ItemState().apply {
                    imageProperty.set(ImageSource(withdrawal.imageUrl.orEmpty()))
                    invoiceTextProperty.set(withdrawal.invoiceNumber)
                    productNameTextProperty.set(withdrawal.productName)
                    // Withdrawal rows have no description and are the only rows that set
                    // constraintSet.
                    descriptionProperty.set(null)
                    constraintSet = Spacing.x12
                    // The row shows the amount plus the fee. For example, 100.00 plus 15.00 is
                    // shown as 115.00.
                    amountTextProperty.set(context.getString(R.string.shared_res_formatted_currency_ph, withdrawal.amount.add(withdrawal.fee).toPlainString()))
                    primaryText = context.getString(R.string.shared_res_withdraw_balance)
                    secondaryText = withdrawal.date.formatDateTime
                    setStatus(statusBadge)
                    onClick = WithdrawalItemIndexCallback(this@TransactionHistoryAdapter, withdrawal)
                }
                itemState
            }
            else -> {
                throw IllegalStateException("Unknown ViewType")
            }
        }
        if (castHolder != null) {
            // Holders are recycled, so the state from the previous item is reset before the new
            // state is set.
            castHolder.binding.resetState()
            castHolder.binding.setState(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            1 -> {
                TextBlockView(context, BoldBodyTextFactory.instance).also { it.applyHorizontalVertical(
                    Spacing.x16,
                    Spacing.x8
                ) }.apply {
                    view.setBackgroundColor(AppColors.headerBackground)
                }
            }
            // Transactions and withdrawals share one row view and differ only in the state bound
            // to it.
            2, 3 -> {
                createItemView()
            }
            else -> {
                throw IllegalStateException("Unknown ViewType")
            }
        }
        return BindingViewHolder(view)
    }

    /** The items loaded so far (placeholders as nulls), for the click callbacks' index lookups. */
    fun getCurrentList(): androidx.paging.ItemSnapshotList<Any> = snapshot()

    override fun getItemViewType(position: Int): Int {
        // A null placeholder is not a Date, Transaction or WithdrawalItem, so it gets type 4,
        // which the other methods reject with an exception.
        val item = getItem(position)
        return when (item) {
            is Date -> 1
            is Transaction -> 2
            is WithdrawalItem -> 3
            else -> 4
        }
    }

    fun createItemView(): TransactionItemView {
        return TransactionItemView(
            context
        ).apply {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The holder keeps the component so that onBindViewHolder can reach its state methods.
     */
    class BindingViewHolder<M : StatefulContainerComponent<*, *>>(val binding: M) : RecyclerView.ViewHolder(binding.view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // All dates count as the same item, transactions match by id, and withdrawals never
            // match. Any refresh therefore shows withdrawals as removed and reinserted.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Date && newItem is Date -> true
                    oldItem is Transaction && newItem is Transaction -> oldItem.id == newItem.id
                    else -> false
                }
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Date && newItem is Date -> oldItem == newItem
                    oldItem is Transaction && newItem is Transaction -> {
                        // Only the update time and the status are compared, so a change to any
                        // other field with the same updatedAt and status does not rebind the row.
                        oldItem.updatedAt == newItem.updatedAt && oldItem.status == newItem.status
                    }
                    else -> false
                }
            }
        }
    }
}
