package ui.summary

import actionitem.ActionItemView
import android.content.Context
import app.ui.component.StatefulContainerComponent

/** Builds the view of a loading-button row: an action item view. */
class LoadingButtonFactory : (Context) -> ActionItemView {
    override fun invoke(context: Context): ActionItemView = ActionItemView(context)
}

/** Resets a loading-button row when it is unbound, so a reused view starts over. */
object LoadingButtonUnbinder : (StatefulContainerComponent<*, *>) -> Unit {
    override fun invoke(component: StatefulContainerComponent<*, *>) {
        component.resetState()
    }
}
