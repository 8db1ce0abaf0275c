@file:JvmName("SingleActionViewFactory")

package app.singleaction

import android.content.Context
import app.button.ActionButtonView

/**
 * Builds a SingleActionView from a button factory typed only as a plain Java function (a
 * constructor reference class implementing the raw Function1); it must return an ActionButtonView.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SingleActionView(context: Context, contentFactory: Function1<*, *>): SingleActionView =
    SingleActionView(context, contentFactory as (Context) -> ActionButtonView)
