package com.rensavan.smartsari.feature.bills.presentation.product_list

import app.ui.component.StatefulContainerComponent

/** Binds the nav bar or the search bar through one of the list's raw Java binder classes. */
@Suppress("UNCHECKED_CAST")
fun StatefulContainerComponent<*, *>.setListener(binder: Function1<*, *>) {
    (this as StatefulContainerComponent<Any?, *>).updateState { state: Any? -> (binder as Function1<Any?, Any?>).invoke(state); Unit }
}
