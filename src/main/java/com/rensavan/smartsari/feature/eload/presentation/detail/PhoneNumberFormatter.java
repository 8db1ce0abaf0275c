/*
 * The same dashed-phone Function1 as PhoneFormatter; the fully qualified call is needed because
 * this class's own name hides app.image3.PhoneNumberFormatter.
 */
package com.rensavan.smartsari.feature.eload.presentation.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



public final class PhoneNumberFormatter extends Lambda implements Function1 {
    public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

    @Override
    public Object invoke(Object o) {
        return app.image3.PhoneNumberFormatter.formatPhoneDash((String) o, true);
    }

    public PhoneNumberFormatter() {
        super(1);
    }
}
