package snackbar

import android.view.View

/** The neutral message a screen shows in an AppSnackbar, as the screens write SnackbarMessage(text). */
fun SnackbarMessage(message: CharSequence): SnackbarMessage.Builder =
    SnackbarMessage.Builder().apply { setMessage(message) }

/** A SnackbarMessage on the host view built from the message's builder; show() shows it. */
class AppSnackbar(host: View, message: SnackbarMessage.Builder) {
    private val bar = SnackbarMessage(host) {
        it.setMessage(message.message)
        it.setColors(message.colors)
        it.tag = message.tag
        it.callback = message.callback
    }

    fun show() = bar.show()
}
