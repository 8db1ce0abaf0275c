package app.ui.message

import snackbar.SnackbarMessage

/** The message kinds a view model posts for its snackbar, under the status section's names. */
object MessageView {
    object MessageStyle {
        val ERROR: SnackbarMessage.Tone get() = SnackbarMessage.Tone.ERROR
        val SUCCESS: SnackbarMessage.Tone get() = SnackbarMessage.Tone.SUCCESS
        val NEUTRAL: SnackbarMessage.Tone get() = SnackbarMessage.Tone.NEUTRAL
    }
}
