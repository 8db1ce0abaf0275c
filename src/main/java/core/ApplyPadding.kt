package core

import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** Pads the component's view on the sides given; a side left out keeps its current padding. */
fun BaseComponent.applyPadding(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    applyMargins(start, top, end, bottom)
