@file:JvmName("ScreenSingleActionViewFactory")

package v4

import android.content.Context
import app.ui.components2.BaseButton

/**
 * Builds the screen variant from a button factory typed only as a plain Java function (a
 * constructor reference class implementing the raw Function1); it must return a BaseButton.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SingleActionView(context: Context, button: Function1<*, *>): SingleActionView =
    SingleActionView(context, button as (Context) -> BaseButton)
