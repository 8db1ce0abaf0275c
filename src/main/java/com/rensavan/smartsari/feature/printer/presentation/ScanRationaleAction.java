package com.rensavan.smartsari.feature.printer.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs when the scan permission needs an explanation first; nothing more is shown. */
public final class ScanRationaleAction extends Lambda implements Function0 {
    public static final ScanRationaleAction INSTANCE = new ScanRationaleAction();

    public ScanRationaleAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
