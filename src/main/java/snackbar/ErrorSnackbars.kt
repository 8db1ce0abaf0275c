package snackbar

import android.view.View

/** A snackbar on the host view set up by one of the project's raw Java builder blocks (an error message). */
fun SnackbarMessage(host: View, init: ErrorStateInit): SnackbarMessage =
    SnackbarMessage(host) { builder: SnackbarMessage.Builder -> init.invoke(builder); Unit }
