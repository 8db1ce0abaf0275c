package home.valueproposition

import android.view.View

/** The part of the view's height left visible, as [block] works it out from the view's height. */
fun View.visibleHeight(block: (Int) -> Float): Float = block(height)
