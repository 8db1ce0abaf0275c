/*
 * Builds a label switch on the default dispatcher, bound to the current bluetooth state and toggle
 * callback. It stores the switch as presenter and adds its view to the container. It then loads
 * devices when bluetooth is on and clears them otherwise.
 */
package app.printer

import app.ui.components.LabelSwitchView
import com.rensavan.smartsari.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BluetoothDevicesView.renderBluetoothAvailable(
    bluetoothOn: Boolean,
    onBluetoothToggle: (Boolean) -> Unit
) {
    presenter = withContext(Dispatchers.Default) {
        LabelSwitchView(context).apply {
            setComponentId(R.id.printer_switchMV)
            bind(BluetoothToggleBinder(this@renderBluetoothAvailable, bluetoothOn, onBluetoothToggle))
        }
    }
    container.addView(presenter?.view)
    if (bluetoothOn) {
        loadDevices()
    } else {
        clearDevices()
    }
}
