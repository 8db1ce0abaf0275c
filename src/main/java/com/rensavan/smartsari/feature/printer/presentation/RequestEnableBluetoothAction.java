/*
 * Wraps the Bluetooth devices fragment in a zero-argument Kotlin callback. Invoking it marks the
 * fragment's view model as requesting permission, then records true under forEnableBluetooth in
 * that view model's saved state so the request is known to be for enabling Bluetooth.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RequestEnableBluetoothAction extends Lambda implements Function0 {
    public final BluetoothDevicesFragment fragment;

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).setRequestingPermission(true);
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).savedStateHandle
            .set("forEnableBluetooth", Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public RequestEnableBluetoothAction(BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(0);
        this.fragment = bluetoothDevicesFragment;
    }
}
