package com.rensavan.smartsari.feature.home.presentation.home

import android.view.View
import app.ui.tooltip.TooltipController

/**
 * An onboarding tooltip as the home screen builds it: the anchor, the text, the button text, the
 * button action and the dismiss action.
 */
internal fun TooltipController(
    anchorView: View,
    content: String,
    buttonText: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
): TooltipController = TooltipController(anchorView, content, buttonText, onClick, onDismiss)
