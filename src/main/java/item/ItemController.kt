package item

import item.model.Item
import item.model.ItemOption

/** Applies a picked option to a list item and tells the list that the item changed. */
class ItemController(val handler: Handler, val notifier: Notifier) {
    fun interface Handler {
        fun handle(item: Item, option: ItemOption)
    }

    fun interface Notifier {
        fun notifyChanged(item: Item, payload: Int)
    }
}
