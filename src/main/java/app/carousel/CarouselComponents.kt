package app.carousel

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingAdapter
import app.ui.component.BaseComponent
import app.ui.component.StatefulContainerComponent

// Short forms the carousel controller calls on its components, list and adapter.

internal fun BaseComponent.gone() = setVisible(false)

internal fun BaseComponent.visible() = setVisible(true)

/** Appended at the end of the container, with default layout params. */
internal fun StatefulContainerComponent<*, *>.addComponent(component: BaseComponent) = addComponent(component, -1, null)

/** The real item a circular list position stands for. */
internal fun BindingAdapter.actualPosition(position: Int): Int = getRealPosition(position)

/** Index of the last item, where the auto-scroll wraps back to the first. */
internal fun RecyclerView.LayoutManager.lastInflatedItem(): Int = itemCount - 1
