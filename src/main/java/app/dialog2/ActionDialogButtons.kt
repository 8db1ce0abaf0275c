/*
 * Adds Kotlin extension setters to the one- and two-button dialog builders. Each forwards its
 * text, style and click callback to the builder's static $default helper, with 0 as the last
 * argument, so the defaults are filled in on this side.
 */
package app.dialog2

import app.button.ActionButtonView
import app.ui.components2.BaseButton

// Kotlin-side button setters of the dialog builders (named onClick; default styles as in the $default helpers).
fun ActionDialog.OneButtonBuilder.setButton(
    text: String?,
    buttonStyle: ActionButtonView.ButtonStyle = BaseButton.ButtonVariant.PRIMARY,
    onClick: Function1<*, *>? = null
) = ActionDialog.OneButtonBuilder.`setButton$default`(this, text, buttonStyle, onClick, 0)

fun ActionDialog.TwoButtonBuilder.setPrimaryButton(
    text: String?,
    buttonStyle: ActionButtonView.ButtonStyle = BaseButton.ButtonVariant.PRIMARY,
    onClick: Function1<*, *>? = null
) = ActionDialog.TwoButtonBuilder.`setPrimaryButton$default`(this, text, buttonStyle, onClick, 0)

/**
 * Unlike the other two setters, the secondary button defaults to the outline variant.
 */
fun ActionDialog.TwoButtonBuilder.setSecondaryButton(
    text: String?,
    buttonStyle: ActionButtonView.ButtonStyle = BaseButton.ButtonVariant.OUTLINE,
    onClick: Function1<*, *>? = null
) = ActionDialog.TwoButtonBuilder.`setSecondaryButton$default`(this, text, buttonStyle, onClick, 0)
