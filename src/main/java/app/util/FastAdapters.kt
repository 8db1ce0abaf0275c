package app.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * Puts a new FastItemAdapter on the list and returns it. A list without a layout manager gets a
 * one-column GridLayoutManager, which the grid sections then give their span count.
 */
fun RecyclerView.setupFastAdapter(
    layoutManager: RecyclerView.LayoutManager? = null,
): FastItemAdapter<AbstractItem<*>> {
    this.layoutManager = layoutManager ?: this.layoutManager ?: GridLayoutManager(context, 1)
    val adapter = FastItemAdapter<AbstractItem<*>>()
    this.adapter = adapter
    return adapter
}
