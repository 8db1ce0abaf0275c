package com.rensavan.smartsari.feature.printer.presentation;

import lambdas.LambdaBase;

import functions.NoArgFunction;

import values.UnitValue;

/**
 * Callback that asks the Bluetooth devices screen to enter the permission-request flow for
 * enabling Bluetooth.
 */
public final class EnableBluetoothAction2 extends LambdaBase implements NoArgFunction {
    public final BluetoothDevicesFragment fragment;

    /**
     * Sets the requesting flag first, then stores forEnableBluetooth in the saved state, which
     * survives process recreation.
     */
    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).setRequestingPermission(true);
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).savedStateHandle
            .set("forEnableBluetooth", Boolean.TRUE);
        return UnitValue.INSTANCE;
    }

    public EnableBluetoothAction2(BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(0);
        this.fragment = bluetoothDevicesFragment;
    }
}
