package com.rensavan.smartsari.feature.printer.presentation;

import android.content.Context;

import lambdas.LambdaBase;

import functions.NoArgFunction;

import values.UnitValue;

/**
 * The view model is looked up on each invoke, so it must exist when this runs, not at
 * construction.
 */
public final class ScanDevicesAction extends LambdaBase implements NoArgFunction {
    public final Context context;
    public final BluetoothDevicesFragment fragment;

    @Override
    public Object invoke() {
        ((BluetoothDevicesViewModel) fragment.requireViewModel()).print(context);
        return UnitValue.INSTANCE;
    }

    public ScanDevicesAction(BluetoothDevicesFragment bluetoothDevicesFragment, Context context) {
        super(0);
        this.fragment = bluetoothDevicesFragment;
        this.context = context;
    }
}
