/*
 * Scan action handed to the bonded-device render by showPairedDevices, which makes a new instance
 * on each call. Invoking it opens the view model's permission dialog for the captured fragment. It
 * also holds the Context given by that call.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartScanAction extends Lambda implements Function0 {
    public final Context $context;
    public final BluetoothDevicesFragment $owner;

    public StartScanAction(Context context, BluetoothDevicesFragment bluetoothDevicesFragment) {
        super(0);
        $context = context;
        $owner = bluetoothDevicesFragment;
    }

    @Override
    public Object invoke() {
        Context context = $context;
        BluetoothDevicesViewModel requireViewModel = (BluetoothDevicesViewModel) $owner.requireViewModel();
        requireViewModel.showPermissionDialog($owner);
        return Unit.INSTANCE;
    }
}
