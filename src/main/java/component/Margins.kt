package component

import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** Sets the given margins of the component; a side left null keeps its current margin. */
fun BaseComponent.setMargin(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    setMargins(start, top, end, bottom)
