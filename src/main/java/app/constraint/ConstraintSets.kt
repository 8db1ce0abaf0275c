package app.constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.image3.SidePoint
import app.ui.component.BaseComponent
import app.ui.component.Spacing

// ConstraintSet calls on components whose view is a ConstraintLayout, and on SidePoints (a view id
// and one of its sides).

/** Copies the constraints of the component's ConstraintLayout. */
fun ConstraintSet.clone(component: BaseComponent) = clone(component.view as ConstraintLayout)

/** Applies the constraints to the component's ConstraintLayout. */
fun ConstraintSet.applyTo(component: BaseComponent) = applyTo(component.view as ConstraintLayout)

/** Ties the side of one view to the side of another, with no margin. */
fun ConstraintSet.connect(from: SidePoint, to: SidePoint) =
    connect(from.pointId, from.sideIndex, to.pointId, to.sideIndex)

/** Ties the side of one view to the side of another, the margin being the spacing's pixels. */
fun ConstraintSet.connectWithMargin(from: SidePoint, to: SidePoint, margin: Spacing) =
    connect(from.pointId, from.sideIndex, to.pointId, to.sideIndex, margin.value)
