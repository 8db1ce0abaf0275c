/*
 * Wraps a fragment and a context in a zero-argument Kotlin callback. Invoking it calls the
 * fragment's view model print with that context and returns Unit. The view model is looked up on
 * each invoke, not when the callback is built.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ScanDevicesAction extends Lambda implements Function0 {
    public final Context context;
    public final BluetoothDevicesFragment fragment;

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).print(context);
        return Unit.INSTANCE;
    }

    public ScanDevicesAction(BluetoothDevicesFragment bluetoothDevicesFragment, Context context) {
        super(0);
        this.fragment = bluetoothDevicesFragment;
        this.context = context;
    }
}
