/*
 * Accepted callback for the CONNECT check in BluetoothToggleAction: turns on the captured adapter.
 * The boolean that enable() returns is dropped; the state receiver reacts to the change.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EnableBluetoothAction extends Lambda implements Function0 {
    public final BluetoothAdapter $adapter;

    public EnableBluetoothAction(BluetoothAdapter bluetoothAdapter) {
        super(0);
        $adapter = bluetoothAdapter;
    }

    @Override
    public Object invoke() {
        $adapter.enable();
        return Unit.INSTANCE;
    }
}
