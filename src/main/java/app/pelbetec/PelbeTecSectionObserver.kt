/*
 * Turns a PelbeTecState into the credits tab's adapter contents and posts them. While loading, the
 * list holds one placeholder MoleculeItem of type 501. With items, each becomes its own
 * MoleculeItem with binder, unbinder, and attach and detach callbacks tied to the tab and its
 * index, and all of them are wrapped in one type-502 MoleculeItem. With no items the list becomes
 * empty. The new list is set on tab.adapter inside tab.secondaryLazy.
 */
package app.pelbetec

import androidx.fragment.app.Fragment
import app.pelbetec.state.PelbeTecState
import app.recycler.MoleculeItem
import app.ui.components.ProductBlockView
import item.AdapterItem as AbstractItem
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
// The credits section's item parts (the decompiled lambda classes of this package).
import app.pelbetec.CreditsTab as PelbeTecSection
import app.pelbetec.ProductListBuilderFactory as ImageHolderSource
import app.pelbetec.ApplyFirstStateAction as TemplateViewModel
import app.pelbetec.NoOpAction as JsResultClickListener
import app.pelbetec.ResetCartAction as ImageRequestListener
import app.pelbetec.CreditsItemFactory as CallbackClickListener
import app.pelbetec.ApplyStateAction as LiveDataWrapper
import app.pelbetec.SubcategoryItemConfigurator as PermissionDenyAction
import app.pelbetec.ResetFormAction as HttpUrlParts
import app.pelbetec.RecordTimeAction as GeolocationPermissionAction
import app.pelbetec.RecordLabelAction as ViewClickListener
import app.pelbetec.DefaultListBuilderFactory as ImageOptions
import app.pelbetec.ApplyLastStateAction as BitmapImageOptions
import app.pelbetec.NewItemConfigurator as FacebookClickHandler
import app.pelbetec.ResetListAction as OpenScreenClickHandler
import app.pelbetec.ItemIndexTracker as ImageLoaderBuilder
import app.pelbetec.LogDurationsAction as DrawableImageOptions

class PelbeTecSectionObserver(private val data: PelbeTecState, private val tab: PelbeTecSection, private val fragment: Fragment) : suspend (CoroutineScope) -> Unit {
    /** The form the credits section launches it in (CoroutineUtils.launch). */
    constructor(data: PelbeTecState, tab: PelbeTecSection, fragment: Fragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(data, tab, fragment)

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Loading is checked first, so items present during a load are not shown.
        val section = if (this.data.isLoading) {
            MoleculeItem(501, ImageHolderSource()).apply {
                binder = TemplateViewModel(JsResultClickListener.INSTANCE)
                withUnbinder(ImageRequestListener.INSTANCE)
            }
        } else {
            if (this.data.items.isNotEmpty()) {
                val EventClickHandler = this.data.items
                val items = ArrayList<AbstractItem<*, *>>()
                // The loop variable shadows the list of the same name; the index is passed to each
                // callback so each one knows its position.
                for ((itemIndex, EventClickHandler) in EventClickHandler.withIndex()) {
                    // Class.hashCode is an identity hash, so every product item gets the same view
                    // type within one process, though that number is not guaranteed to be the same
                    // across runs.
                    items.add(MoleculeItem(ProductBlockView::class.java.hashCode(), CallbackClickListener()).apply {
                        binder = LiveDataWrapper(PermissionDenyAction(EventClickHandler, tab, fragment, itemIndex))
                        withUnbinder(HttpUrlParts.INSTANCE)
                        onAttached = GeolocationPermissionAction(tab, itemIndex)
                        onDetached = ViewClickListener(tab, itemIndex, EventClickHandler)
                    })
                }
                MoleculeItem(502, ImageOptions()).apply {
                    binder = BitmapImageOptions(FacebookClickHandler(fragment, items, tab))
                    withUnbinder(OpenScreenClickHandler.INSTANCE)
                    onAttached = ImageLoaderBuilder(tab)
                    onDetached = DrawableImageOptions(tab)
                }
            } else {
                // null makes listOfNotNull return an empty list, which clears the adapter.
                null
            }
        }
        // withContext suspends until setNewList has run in that context.
        withContext(tab.secondaryLazy) { tab.adapter.setNewList(listOfNotNull(section)) }
    }
}
