/*
 * A zero-argument Kotlin function whose invoke does nothing but return Unit. The shared instance
 * can be passed wherever a callback with no effect is wanted.
 */
package com.rensavan.smartsari.feature.printer.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
