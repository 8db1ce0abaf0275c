/*
 * Switch callback: takes the wanted on/off state and moves the adapter there. The call is skipped
 * when the adapter is already in that state or heading to it. On API level S and above, turning on
 * goes through a BLUETOOTH_CONNECT check. There, a grant enables the adapter, the rationale path
 * opens the permission dialog, and the third path runs EnableBluetoothRequestAction. Below S,
 * enable runs directly.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.permission.rationale.PermissionRequester;

public final class BluetoothToggleAction extends Lambda implements Function1 {
    public final BluetoothAdapter $adapter;
    public final BluetoothDevicesFragment $owner;

    public BluetoothToggleAction(BluetoothAdapter bluetoothAdapter, BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(1);
        $adapter = bluetoothAdapter;
        $owner = bluetoothDevicesFragment;
    }

    @Override
    public Object invoke(Object p1) {
        boolean onOff = ((Boolean) p1).booleanValue();
        // Example: switching on while the state is STATE_TURNING_ON does nothing, so a repeat tap
        // starts no second request.
        if (onOff && $adapter.getState() != BluetoothAdapter.STATE_TURNING_ON && $adapter.getState() != BluetoothAdapter.STATE_ON) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BluetoothDevicesFragment bluetoothDevicesFragment = $owner;
                PermissionRequester.DefaultImpls.checkPermissionDefaults$default(bluetoothDevicesFragment, bluetoothDevicesFragment.requireActivity(), "android.permission.BLUETOOTH_CONNECT", new EnableBluetoothAction($adapter), new RefreshDevicesAction($owner), new EnableBluetoothRequestAction($owner), false, (Integer) null, 96, (Object) null);
            } else {
                $adapter.enable();
            }
        } else if (!onOff && $adapter.getState() != BluetoothAdapter.STATE_TURNING_OFF && $adapter.getState() != BluetoothAdapter.STATE_OFF) {
            $adapter.disable();
        }
        return Unit.INSTANCE;
    }
}
