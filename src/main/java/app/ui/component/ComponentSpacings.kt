package app.ui.component

// Kotlin forms of the component's spacing setters with the sides as optional arguments (a side
// left out keeps its current value), as the bills product list imports them.

fun BaseComponent.setPaddings(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    applyMargins(start, top, end, bottom)

fun BaseComponent.setMargins(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    setMargins(start, top, end, bottom)
