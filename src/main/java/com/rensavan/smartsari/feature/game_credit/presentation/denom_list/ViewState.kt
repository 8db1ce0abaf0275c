package com.rensavan.smartsari.feature.game_credit.presentation.denom_list

import snackbar.SnackbarMessage

/** Kinds of error the denomination screen publishes together with its message. */
object ViewState {
    /** The tones of the messages the screen publishes on errors (a snackbar Tone). */
    object ViewStateError {
        @JvmField val ERROR: SnackbarMessage.Tone = SnackbarMessage.Tone.ERROR
    }
}
