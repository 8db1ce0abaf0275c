package com.rensavan.smartsari.feature.kyc.presentation.dialog.verification

import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** Sets the given padding sides of the component's view; a side left null keeps its padding. */
internal fun BaseComponent.padding(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    applyMargins(start, top, end, bottom)
