package register

import android.view.View

/**
 * The terms link's click handler for an action written in Java as an untyped function
 * (NavigateBackAction): the clicked view is ignored and the action runs.
 */
@Suppress("UNCHECKED_CAST")
fun ClickAdapter(onClick: Function0<*>): (View) -> Unit = ClickAdapter(onClick as () -> Unit) as (View) -> Unit
