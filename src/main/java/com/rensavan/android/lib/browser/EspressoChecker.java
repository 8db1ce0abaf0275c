/*
 * A Kotlin lambda singleton that reports whether the Espresso test library can be loaded.
 * BrowserUtils wraps it in a lazy value, so the check runs at most once.
 */
package com.rensavan.android.lib.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EspressoChecker extends Lambda implements Function0 {
    public static final EspressoChecker INSTANCE;

    static {
        EspressoChecker espressoChecker;
        espressoChecker = new EspressoChecker();
        INSTANCE = espressoChecker;
    }

    public EspressoChecker() {
        // Zero is the lambda's arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public Boolean invoke() {
        boolean available;
        try {
            // Never runs; lets the checked exception be caught below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Only whether the lookup succeeds matters, and a missing class gives false instead of
            // an exception.
            Class.forName("androidx.test.espresso.Espresso");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        return Boolean.valueOf(available);
    }
}
