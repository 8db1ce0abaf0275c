package app.layout

import androidx.constraintlayout.widget.ConstraintSet
import app.image3.SidePoint

/** Removes the constraint on one side of one view. */
fun ConstraintSet.clearSide(point: SidePoint) {
    clear(point.pointId, point.sideIndex)
}
