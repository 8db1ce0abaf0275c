package app.pelbetec

import androidx.fragment.app.Fragment
import app.pelbetec.state.PelbeTecState
import app.recycler.MoleculeItem
import app.ui.components.ProductBlockView
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.withContext

class PelbeTecSectionObserver(private val data: PelbeTecState, private val tab: PelbeTecSection, private val fragment: Fragment) {
    suspend fun observe() {
        // While loading, only the 501 placeholder is shown and no product items are built.
        val section = if (this.data.isLoading) {
            MoleculeItem(501, ImageHolderSource()).apply {
                binder = TemplateViewModel(JsResultClickListener)
                withUnbinder(ImageRequestListener)
            }
        } else {
            if (this.data.items.isNotEmpty()) {
                val EventClickHandler = this.data.items
                val items = ArrayList<AbstractItem<*, *>>()
                for ((itemIndex, EventClickHandler) in EventClickHandler.withIndex()) {
                    // Every product item passes the same ProductBlockView class hash; the index
                    // goes to the attach and detach callbacks.
                    items.add(MoleculeItem(ProductBlockView::class.java.hashCode(), CallbackClickListener()).apply {
                        binder = LiveDataWrapper(PermissionDenyAction(EventClickHandler, tab, fragment, itemIndex))
                        withUnbinder(HttpUrlParts)
                        onAttached = GeolocationPermissionAction(tab, itemIndex)
                        onDetached = ViewClickListener(tab, itemIndex, EventClickHandler)
                    })
                }
                // Products are nested in one 502 item, not added to the adapter directly.
                MoleculeItem(502, ImageOptions()).apply {
                    binder = BitmapImageOptions(FacebookClickHandler(fragment, items, tab))
                    withUnbinder(OpenScreenClickHandler)
                    onAttached = ImageLoaderBuilder(tab)
                    onDetached = DrawableImageOptions(tab)
                }
            } else {
                // With no products, listOfNotNull hands the adapter an empty list.
                null
            }
        }
        withContext(tab.secondaryLazy) { tab.adapter.V1(listOfNotNull(section)) }
    }
}
