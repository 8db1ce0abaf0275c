/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.dantsu.escposprinter.connection.DeviceConnection;

/** A connection to a paired Bluetooth printer. */
public class BluetoothConnection extends DeviceConnection {
    public final BluetoothDevice device;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
        this.connected = device != null;
    }
}
