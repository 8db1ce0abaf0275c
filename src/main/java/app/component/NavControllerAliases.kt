package app.component

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

// The NavController members the tax-invoice navigation calls by their shrunk names: c is
// getBackStackEntry (throws when the destination is not on the back stack), g is popBackStack.
internal fun NavController.c(destinationId: Int): NavBackStackEntry = getBackStackEntry(destinationId)

internal fun NavController.g(): Boolean = popBackStack()
