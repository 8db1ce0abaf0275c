package app.coachmark

import android.view.ViewGroup
import android.widget.LinearLayout
import app.cards.ActionPanel
import app.ui.component.BaseComponent
import app.ui.component.ContainerComponent
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.components2.BaseButton
import app.util.AppUtils

// The component calls the coach mark view makes, in their Kotlin form (default arguments and
// properties) over the UI kit's Java members.

/** The visibility of the component's view (View.VISIBLE, INVISIBLE or GONE). */
internal var BaseComponent.visibility2: Int
    get() = view.visibility
    set(value) = setVisibility2(value)

/** The tag the UI tests find the component's view by. */
internal var BaseComponent.testTag: String?
    get() = view.tag as? String
    set(value) = AppUtils.setViewTag(view, value)

/** Sets the start margin; a side passed null keeps its margin. */
internal fun BaseComponent.setMargins2(start: Spacing?, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    setMargins2(start, top, end, bottom)

/** Elevation in pixels. */
internal fun BaseComponent.setElevation(elevation: Int) = setElevation(elevation.toFloat())

/** Appends (index -1) or inserts the child, with the given layout params or generated ones. */
internal fun StatefulContainerComponent<*, *>.addComponent(
    component: BaseComponent, index: Int = -1, layoutParams: ViewGroup.LayoutParams? = null
) = addComponent(component, index, layoutParams)

internal fun ContainerComponent.addComponent(
    component: BaseComponent, index: Int = -1, layoutParams: ViewGroup.LayoutParams? = null
) = addComponent(component, index, layoutParams)

/** The panel's LinearLayout. */
internal val ActionPanel.container: LinearLayout
    get() = view

/** The button's variant (its style). */
internal var BaseButton.BaseButtonStyle.variant: BaseButton.ButtonVariant
    get() = style as BaseButton.ButtonVariant
    set(value) = setVariant(value)
