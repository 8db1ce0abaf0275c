package com.rensavan.smartsari.webview

import app.ui.component.StatefulContainerComponent

/** Patches the component's state with the state as the receiver (the error view's texts and click). */
internal fun <S> StatefulContainerComponent<S, *>.configure(block: S.() -> Unit) = updateState { it.block() }
