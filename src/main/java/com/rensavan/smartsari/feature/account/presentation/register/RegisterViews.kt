package com.rensavan.smartsari.feature.account.presentation.register

import app.navbar.NavBarView
import app.ui.component.BaseComponent
import app.ui.component.Spacing

/** Applies the screen's binder (title and back click) to the nav bar's state. */
internal fun NavBarView.buildComponent(binder: Function1<Any?, Any?>) = updateState(binder)

/** The form rows' margins: horizontal on start and end, vertical on top and bottom. */
internal fun BaseComponent.setSpacing(horizontal: Spacing, vertical: Spacing) = setHorizontalVertical(horizontal, vertical)

/** The business type's group on the picker: its kind (grocery, money, agent, other). */
internal val app.help.model.BusinessType.category: String get() = kind

/** A SavedStateHandle's values for the Java listeners: put and putBoolean write, values reads back. */
class SavedFields(private val handle: androidx.lifecycle.SavedStateHandle) {
    @JvmField val values: Map<String, Any?> = object : AbstractMap<String, Any?>() {
        override val entries: Set<Map.Entry<String, Any?>>
            get() = handle.keys().associateWith { handle.get<Any?>(it) }.entries

        override fun get(key: String): Any? = handle.get<Any?>(key)
    }

    fun put(key: String, value: Any?) {
        handle[key] = value
    }

    fun putBoolean(key: String, value: Boolean) = put(key, value)
}

/** The screen and referrer a sign-up was opened from. */
class ScreenOrigin(private val screen: String?, private val referrer: String?) {
    fun getScreen(): String? = screen
    fun getReferrer(): String? = referrer
}

/** The sign-up screen's options. */
class SignUpFlags(@JvmField val isReferralEnabled: Boolean)

/** A form field's text, hint and error, under the names the screen binds. */
internal val balance.AmountState.text: String? get() = value
internal val balance.AmountState.hintErrorText: String? get() = helpText
internal val balance.AmountState.errorMessage: String? get() = error

// The form rows' typed state blocks: their Java updateState takes a plain function, so the screen's
// blocks (written against the row state as receiver) are applied through these.

/** Patches the name field's state. */
internal fun app.ui.input.TextField.bindForm(block: app.ui.input.TextField.State.() -> Unit) =
    updateState { (it as app.ui.input.TextField.State).block() }

/** Patches the business type dropdown's state. */
internal fun app.ui.input.Dropdown.bindForm(block: app.ui.input.Dropdown.DropdownState.() -> Unit) =
    updateState { (it as app.ui.input.Dropdown.DropdownState).block() }

/** Patches the terms checkbox's state. */
internal fun app.ui.input.CheckboxLabel.bindForm(block: checkbox.CheckboxItemView.CheckboxItemState.() -> Unit) =
    updateState { block(it) }

// The name field's state under the names the screen binds: the typed text, the text under the field,
// the error, the placeholder inside the input and the two listeners.

internal var app.ui.input.TextField.State.text: String?
    get() = inputStyle.textState.text
    set(value) { inputStyle.textState.text = value }

// The kit's text under the field: label outside an error, hint (setHint, which flags the error) in one;
// helpText and errorText are only the view tags of that line.
internal var app.ui.input.TextField.State.hintErrorText: String?
    get() = label
    set(value) { label = value }

internal var app.ui.input.TextField.State.errorMessage: String?
    get() = hint
    set(value) { setHint(value) }

internal var app.ui.input.TextField.State.placeholder: String?
    get() = inputStyle.textState.placeholder
    set(value) { inputStyle.textState.placeholder = value }

internal var app.ui.input.TextField.State.onTextChanged: ((BaseComponent, String) -> Unit)?
    get() = onTextChangeListener
    set(value) { onTextChangeListener = value }

internal var app.ui.input.TextField.State.onFocusChanged: ((BaseComponent, Boolean) -> Unit)?
    get() = onFocusChangeListener
    set(value) { onFocusChangeListener = value }

/** A label state's text under the name the form binds it by. */
internal var app.ui.components3.AppTextView.AppTextViewState.label: String?
    get() = text
    set(value) { text = value }
