package app.util

import android.view.View
import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** The tag of the component's view (a test and lookup tag); reads null for a non-String tag. */
var BaseComponent.viewTag: String?
    get() = view.tag as? String
    set(value) = AppUtils.setViewTag(view, value)

/** Sets the padding of the given sides; a side left null keeps its current padding. */
fun View.setPaddingWithDefaults(left: Spacing? = null, top: Spacing? = null, right: Spacing? = null, bottom: Spacing? = null) =
    AppUtils.setPaddingWithDefaults(
        this, left, top, right, bottom,
        (if (left == null) 1 else 0) or (if (top == null) 2 else 0) or (if (right == null) 4 else 0) or (if (bottom == null) 8 else 0)
    )
