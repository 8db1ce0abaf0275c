package tabs

import android.view.View

/** A tab bar part shown or hidden as a whole by its root view. */
class TabSection(@JvmField val root: View?)
