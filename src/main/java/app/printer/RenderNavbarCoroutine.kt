/*
 * Creates the nav bar, then binds its title, back handler and action button on the main
 * dispatcher.
 */
package app.printer

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment
import kotlinx.coroutines.withContext

internal suspend fun BluetoothDevicesFragment.renderNavbar(context: Context) {
    val navBar = presenterHolder.createNavBar(context)
    // Without a bluetooth adapter the action text is a single space, so the button looks blank,
    // but its click handler is still set.
    val actionText = if (bluetoothAdapter != null) {
        getString(R.string.shared_res_report)
    } else {
        " "
    }
    withContext(mainDispatcher) {
        navBar.bindNavBar {
            titleState.text = getString(R.string.printer_print_receipt)
            onBackClick = { this@renderNavbar.onBackClick() }
            setActionButton(actionText) { this@renderNavbar.onActionButtonClick() }
        }
    }
}
