package com.rensavan.smartsari.feature.eload.presentation.provider_list

import app.recycler.MoleculeItem
import app.tracker.BLTracker
import app.ui.component.StatefulContainerComponent
import app.ui.components.RichTextIconBlock

// The provider list's rows: the phone-number header made by its Java factory, the suggestion rows'
// state binding, the rows' order, and the screen report on stop.

/** A suggestion row's state as the screen fills it; the click may be one of the project's raw Java click classes. */
class SuggestionRowState(private val state: RichTextIconBlock.RichTextIconState) {
    var text: CharSequence?
        get() = state.text
        set(value) {
            state.text = value
        }

    var trailingIconTint: image.model.ImageSource?
        get() = state.trailingIconTint
        set(value) {
            state.trailingIconTint = value
        }

    @Suppress("UNCHECKED_CAST")
    var onClickListener: Function1<*, *>?
        get() = state.onClickListener
        set(value) {
            state.onClickListener = value?.let { click -> { view: android.view.View -> (click as Function1<Any?, Any?>).invoke(view); Unit } }
        }
}

/** Binds a suggestion row's state in place. */
fun RichTextIconBlock.bindRow(block: SuggestionRowState.() -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (this as StatefulContainerComponent<Any?, *>).updateState { state: Any? -> SuggestionRowState(state as RichTextIconBlock.RichTextIconState).block() }
}

/** The icon drawn in this colour. */
fun image.model.ImageSource.tint(color: Int) {
    setTint(color)
}

/** The row's place among the list's rows (its identifier: the header 91, the last suggestion 93). */
var MoleculeItem<*>.order: Long
    get() = id
    set(value) {
        id = value
    }

/** Keeps the route the user leaves this screen from as the referrer of the next screen. */
@Suppress("UNUSED_PARAMETER")
fun BLTracker.EventSender.trackScreen(screenName: String, previousScreen: String?) {
    referrer.ReferrerTracker.referrerScreen = previousScreen
}
