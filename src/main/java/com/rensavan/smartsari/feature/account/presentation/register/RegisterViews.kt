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
