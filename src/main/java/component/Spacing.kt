package component

import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** Sets the component's margins (left as start, right as end); a side left null keeps its margin. */
fun BaseComponent.applySpacing(left: Spacing? = null, top: Spacing? = null, right: Spacing? = null, bottom: Spacing? = null) =
    setMargins(left, top, right, bottom)
