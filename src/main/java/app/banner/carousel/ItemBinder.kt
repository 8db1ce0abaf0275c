package app.banner.carousel

import android.view.View
import app.ui.component.StatefulContainerComponent

/**
 * A molecule item's binder built from item callbacks over one input. The banner placeholder's
 * binder has no input to hand them, so binding it changes nothing on the view.
 */
class ItemBinder<T>(val callbacks: ItemBinderInterface<T>) : (StatefulContainerComponent<*, *>) -> Unit {
    interface ItemBinderInterface<T> {
        fun shouldCallBind(input: T): Boolean
        fun bind(v: View, input: T)
        fun onClick(v: View, input: T)
        fun onLongClick(v: View, input: T)
    }

    override fun invoke(molecule: StatefulContainerComponent<*, *>) {}
}
