package app.home.category

import ui.adapter.delegate.BinderRecyclerAdapter

/** The grid adapter's mode as the category loader reads it: nothing sets another mode than 0. */
internal val BinderRecyclerAdapter<*>.mode: Int get() = 0
