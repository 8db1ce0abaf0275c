package com.rensavan.smartsari.lib.app_update.sheet

import android.view.View
import app.emptystate.EmptyStateView
import app.ui.component.BaseComponent

/** The component's view, as the sheet adds it to its layout. */
internal fun BaseComponent.createView(): View = view

/** The sheet's text, shown as the empty state's description. */
internal var EmptyStateView.EmptyStateState.contentDescription: String?
    get() = description
    set(value) {
        description = value
    }

/** The click of the action under actionText (the main action). */
internal var EmptyStateView.EmptyStateState.actionClickListener: ((View) -> Unit)?
    get() = mainActionListener
    set(value) {
        mainActionListener = value
    }
