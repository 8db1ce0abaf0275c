/*
 * Rationale callback for the switch's CONNECT check: opens the view model's permission dialog for
 * the captured fragment. It holds no other state.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshDevicesAction extends Lambda implements Function0 {
    public final BluetoothDevicesFragment $owner;

    public RefreshDevicesAction(BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(0);
        $owner = bluetoothDevicesFragment;
    }

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) $owner.requireViewModel()).showPermissionDialog($owner);
        return Unit.INSTANCE;
    }
}
