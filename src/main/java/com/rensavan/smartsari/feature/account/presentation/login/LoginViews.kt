package com.rensavan.smartsari.feature.account.presentation.login

import android.widget.ImageView
import app.button.ActionButtonView
import app.ui.input.TextFieldWithUnit
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

/** The phone field's state binder; setting it applies it to the field's state. */
internal var TextFieldWithUnit.binder: (TextFieldWithUnit.TextFieldWithUnitState) -> Unit
    get() = {}
    set(value) {
        updateState(value)
    }

/** Applies the binder (style, label and click) to the button's state. */
internal fun ActionButtonView.bindClick(binder: (ActionButtonView.ButtonState) -> Unit) = patchState(binder)

/** The web drawable as the image model, keeping the CDN's User-Agent header. */
internal fun GlideUrl.toDrawable(): GlideUrl = this

/** Loads the web drawable into the view. */
internal fun ImageView?.loadUrl(model: GlideUrl) {
    if (this == null) return
    Glide.with(this).load(model).into(this)
}
