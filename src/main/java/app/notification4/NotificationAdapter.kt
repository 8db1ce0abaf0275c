/*
 * Binds paged onsite notifications to rows and reports how long each row stayed on screen. Each
 * item's type string becomes a category label and a tinted icon, which are packed with the text
 * fields into a state object set on the recycled view. Attach stores a start time in the holder.
 * Detach subtracts that time and passes the position, duration and item to onItemViewed. The base
 * adapter exposes the paging snapshot and a range-change notifier under short names for the click
 * actions.
 */
package app.notification4

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.IconResources
import app.notification.OnsiteNotificationView
import resources.drawableOf
import app.theme.AppColors
import app.ui.component.StatefulContainerComponent
import app.util.AppUtils
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem
import app.notification4.OnsiteNotificationAdapter as r1_2
import image.model.ImageSource

internal class NotificationAdapter constructor(
    private val context: Context,
    @JvmField val onItemClick: ((Int, OnsiteNotificationItem) -> Unit)?,
    private val onItemViewed: ((Int, Long, OnsiteNotificationItem) -> Unit)?,
) : r1_2<OnsiteNotificationItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // region Lifecycle Management
    override fun getItemViewType(position: Int): Int {
        // Loaded items get ITEM_VIEW_TYPE. A null from getItem, which is a placeholder, gets
        // EMPTY_VIEW_TYPE.
        return if (getItem(position) != null) {
            ITEM_VIEW_TYPE
        } else EMPTY_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only ITEM_VIEW_TYPE creates a holder, and every other type throws.
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val view = OnsiteNotificationView(context)

                NotificationViewHolder(view)
            }

            else -> throw IllegalStateException("Unknown ViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as? NotificationViewHolder<*>

        val item = getItem(position)

        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE -> {
                item as OnsiteNotificationItem

                // Any type string not listed here falls to the unknown-status label.
                val itemCategory = when(item.type) {
                    "withdrawal" -> context.getString(R.string.notification_type_withdrawal)
                    "feature_renewal" -> context.getString(R.string.notification_type_feature_renewal)
                    "balance" -> context.getString(R.string.notification_type_balance)
                    "info" -> context.getString(R.string.notification_type_info)
                    "promo" -> context.getString(R.string.notification_type_promo)
                    "transaction" -> context.getString(R.string.notification_type_transaction)
                    else -> context.getString(R.string.shared_res_status_unknown)
                }

                 // Icons group the types differently from the labels: promo gets the discount
                 // icon, and the three money types share the bill icon. Info, feature_renewal and
                 // unknown types get the info icon.
                 val notificationImage = when(item.type) {
                      "promo" -> ImageSource(drawableOf(R.drawable.ico_discount)).also {
                          it.tint = AppColors.promoIconColor
                      }
                      "withdrawal", "balance", "transaction" -> ImageSource(IconResources.getBillIcon()).also {
                           it.tint = AppColors.billIconColor
                       }
                      else -> ImageSource(IconResources.getInfoMinorIcon()).also {
                          it.tint = AppColors.infoIconColor
                      }
                }

                val state = OnsiteNotificationView.OnsiteNotificationState().also {
                    it.iconProperty.set(notificationImage)
                    it.categoryTextProperty.set(itemCategory)
                    // A null date leaves the date text null instead of being formatted.
                    it.dateTextProperty.set(item.date?.let { date -> AppUtils.formatDateTime(date) })
                    it.titleTextProperty.set(item.title)
                    it.descriptionTextProperty.set(item.description)
                    it.isHighlighted = item.isHighlighted
                    // The handler captures the position as it stands at bind time.
                    it.onClickListener = NotificationItemClickHandler(this, position, item)
                }

                if (viewHolder != null) {
                    // The view is reset before the new state is set, so a recycled row starts from
                    // its reset state.
                    viewHolder.binding.resetState()
                    (viewHolder.binding as StatefulContainerComponent<Any?, *>).setState(state)
                }
            }

            else -> throw IllegalStateException("Unknown ViewType")
        }
    }

    // Stores the start time used to measure how long the item was shown
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? NotificationViewHolder<*>)?.lastDetachTime = System.currentTimeMillis()
    }

    // Reports how long the item was shown
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        reportItemDuration(holder)
    }
    // endregion

    // region Private Methods

    fun reportItemDuration(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as? NotificationViewHolder<*>

        val timeNow = System.currentTimeMillis()

        // For example, a row attached at 10,000 ms and detached at 12,500 ms gives 2,500 ms. A
        // holder of another class uses 0 as its start, but it then has no position and reports
        // nothing.
        val itemViewDurationMillis = timeNow - (viewHolder?.lastDetachTime ?: 0)

        // NO_POSITION, as for a removed row, becomes null and stops the report.
        val itemPosition = viewHolder?.bindingAdapterPosition?.takeIf { it != RecyclerView.NO_POSITION }

        // A placeholder yields null here, so unloaded rows are never reported.
        val itemData = itemPosition?.let { getItem(itemPosition) }

        if (itemPosition != null && itemData != null) {
            onItemViewed?.invoke(itemPosition, itemViewDurationMillis, itemData)
        }
    }
    // endregion

    private class NotificationViewHolder<M>(val binding: M) : RecyclerView.ViewHolder(binding.view) where M : StatefulContainerComponent<*, *> {
        /**
         * Holds the attach time in milliseconds. It is written in onViewAttachedToWindow and read
         * in reportItemDuration.
         */
        var lastDetachTime: Long = 0
    }

    // region companion object
    companion object {
        private const val ITEM_VIEW_TYPE = 1

        private const val EMPTY_VIEW_TYPE = 2

        /**
         * Items match by id. A change to a field outside the five compared fields does not rebind
         * the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OnsiteNotificationItem>() {
            override fun areItemsTheSame(
                oldItem: OnsiteNotificationItem,
                newItem: OnsiteNotificationItem,
            ) = oldItem.id == newItem.id

            // Title, date, highlight, description and type are compared, so a change to any of
            // them is seen here.
            override fun areContentsTheSame(
                oldItem: OnsiteNotificationItem,
                newItem: OnsiteNotificationItem,
            ) = oldItem.title == newItem.title && oldItem.date == newItem.date && oldItem.isHighlighted == newItem.isHighlighted
                && oldItem.description == newItem.description && oldItem.type == newItem.type
        }
    }
    // endregion
}

/**
 * The paging adapter of the onsite notification list, with the two handles the Java click actions
 * use: S0() the current snapshot (c = its loaded items) and a, the change notifier (d = item range
 * changed).
 */
abstract class OnsiteNotificationAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : androidx.paging.PagingDataAdapter<T, VH>(diffCallback) {
    /**
     * Created once per adapter; its d calls this adapter's notifyItemRangeChanged.
     */
    @JvmField val a = Changes()

    /** The adapter's current snapshot, indexed by position. */
    fun S0(): Snapshot<T> = Snapshot(snapshot())

    /**
     * Wraps the paging snapshot. Size and get count placeholders, and get returns null for them,
     * while c holds only the loaded items. For example, two leading placeholders and three loaded
     * items give size 5, get(0) null and a c of size 3.
     */
    class Snapshot<T : Any>(private val list: androidx.paging.ItemSnapshotList<T>) : AbstractList<T?>() {
        /** The loaded items, without placeholders. */
        @JvmField val c: List<T> = list.items

        override val size: Int get() = list.size
        override fun get(index: Int): T? = list[index]
    }

    inner class Changes {
        /**
         * The payload goes to the payload overload of onBindViewHolder. This adapter does not
         * override that overload, so the row is fully rebound.
         */
        fun d(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position, count, payload)
    }
}
