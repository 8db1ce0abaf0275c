package com.rensavan.smartsari.feature.printer.presentation;

import lambdas.LambdaBase;

import functions.NoArgFunction;

import values.UnitValue;

/**
 * Callback that does nothing; reuse the shared instance rather than allocating new ones.
 */
public final class NoOpAction extends LambdaBase implements NoArgFunction {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
