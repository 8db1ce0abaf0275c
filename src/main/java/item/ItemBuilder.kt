package item

import android.content.Context
import app.adapter2.ItemPosition
import app.binder.ListItemAdapter
import app.molecule.MoleculeViewHolder
import app.ui.component.BaseComponent

/** Makes the one-view-type row adapter of a list: its molecules come from viewFactory, keyed by viewType. */
class ItemBuilder(private val viewFactory: (Context) -> Any?, private val viewType: Int) {
    /** With null items the adapter stands for one row. */
    fun build(items: List<Any?>?): Item = Item(items, viewFactory, viewType)

    /** Rows of one view type; onBindViewHolder gets the row position, the item and the row's molecule. */
    class Item(items: List<Any?>?, viewFactory: (Context) -> Any?, viewType: Int) :
        ListItemAdapter<Any?, MoleculeViewHolder<BaseComponent>>(items) {
        var onBindViewHolder: Function3<*, *, *, *>? = null

        /** The row id of an item (the id provider). */
        @Suppress("UNCHECKED_CAST")
        var positionCallback: Function1<*, *>?
            @JvmName("getIdCallback") get() = itemIdProvider
            @JvmName("setIdCallback") set(value) { itemIdProvider = value as Function1<Any?, Long>? }

        init {
            position = viewType
            viewHolderFactory = { context: Context -> MoleculeViewHolder(viewFactory(context) as BaseComponent) }
        }

        fun setBinder(binder: Function3<*, *, *, *>) {
            onBindViewHolder = binder
        }

        @Suppress("UNCHECKED_CAST")
        override fun getBindItemCallback(): Function3<ItemPosition, Any?, MoleculeViewHolder<BaseComponent>, Unit> =
            { position, item, holder -> (onBindViewHolder as Function3<Any?, Any?, Any?, Any?>?)?.invoke(position, item, holder.molecule); Unit }
    }
}
