package com.rensavan.smartsari.feature.printer.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the Bluetooth permission is denied: the screen is no longer waiting on a permission
 * request.
 */
public final class EnableBluetoothRequestAction extends Lambda implements Function0 {
    public final BluetoothDevicesFragment $owner;

    public EnableBluetoothRequestAction(BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(0);
        $owner = bluetoothDevicesFragment;
    }

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) $owner.requireViewModel()).setRequestingPermission(false);
        return Unit.INSTANCE;
    }
}
