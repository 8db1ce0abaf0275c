package sections

import android.view.View

/** A screen part shown or hidden as a whole by its root view. */
class InfoSection(@JvmField val root: View?)
