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
