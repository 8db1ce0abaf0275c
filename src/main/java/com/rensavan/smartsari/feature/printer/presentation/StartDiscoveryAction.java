/*
 * A no-argument callback that, on each invoke, has the Bluetooth devices screen's view model start
 * device discovery with the context given at construction.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs once BLUETOOTH_SCAN is granted: the chosen printer is used. */
public final class StartDiscoveryAction extends Lambda implements Function0 {
    public final BluetoothDevicesFragment $owner;
    /**
     * The context captured when the callback is made; every invoke passes this same one to
     * startDiscovery.
     */
    public final Context $context;

    public StartDiscoveryAction(BluetoothDevicesFragment bluetoothDevicesFragment, Context context) {
        super(0);
        $owner = bluetoothDevicesFragment;
        $context = context;
    }

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) $owner.requireViewModel()).startDiscovery($context);
        return Unit.INSTANCE;
    }
}
