package constraint

import androidx.constraintlayout.widget.ConstraintSet
import app.image3.SidePoint

// Connects one view side to another with a margin; each SidePoint names a view id and a side.
fun ConstraintSet.connect(start: SidePoint, end: SidePoint, margin: Int) =
    connect(start.pointId, start.sideIndex, end.pointId, end.sideIndex, margin)
