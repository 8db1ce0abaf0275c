/*
 * Declares one method, bind, which takes a BluetoothDevicesFragment.
 */
package app.printer;

import com.rensavan.smartsari.feature.printer.presentation.BluetoothDevicesFragment;

public interface BluetoothDevicesBinder {
    void bind(BluetoothDevicesFragment fragment);
}
