/*
 * A stateless Function1 that turns a phone string into its dashed form via
 * PhoneNumberFormatter.formatPhoneDash with the flag true; INSTANCE serves every caller.
 */
package com.rensavan.smartsari.feature.eload.presentation.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.image3.PhoneNumberFormatter;

public final class PhoneFormatter extends Lambda implements Function1 {
    public static final PhoneFormatter INSTANCE = new PhoneFormatter();

    @Override
    public Object invoke(Object o) {
        return PhoneNumberFormatter.formatPhoneDash((String) o, true);
    }

    public PhoneFormatter() {
        super(1);
    }
}
