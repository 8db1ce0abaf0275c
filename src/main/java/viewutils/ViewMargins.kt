package viewutils

import android.view.View
import app.ui.component.Spacing
import app.util.AppUtils

/** Sets the given margins of the view (left as start, right as end); a side left null keeps its margin. */
fun View.setMargins(left: Spacing? = null, top: Spacing? = null, right: Spacing? = null, bottom: Spacing? = null) =
    AppUtils.setMargins(this, left, top, right, bottom)
