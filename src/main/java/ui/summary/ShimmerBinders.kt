package ui.summary

import app.ui.components.ShimmerView
import app.ui.component.StatefulContainerComponent

/** Binds a loading placeholder row: hands the state function to the shimmer view's updateState. */
class ShimmerStateBinder(private val state: (ShimmerView.ShimmerState) -> Unit) : (StatefulContainerComponent<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(component: StatefulContainerComponent<*, *>) {
        (component as StatefulContainerComponent<Any?, *>).updateState(state as (Any?) -> Unit)
    }
}

/** Resets a placeholder row when it is unbound, so a reused view starts over. */
object ShimmerClearingBinder : (StatefulContainerComponent<*, *>) -> Unit {
    override fun invoke(component: StatefulContainerComponent<*, *>) {
        component.resetState()
    }
}
