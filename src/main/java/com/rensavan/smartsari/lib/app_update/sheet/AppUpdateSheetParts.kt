package com.rensavan.smartsari.lib.app_update.sheet

import android.view.View
import app.ui.component.BaseComponent

/** The component's view, as the sheet adds it to its layout. */
internal fun BaseComponent.createView(): View = view
