package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Performance's Rate (not the real SDK): tokens per time span. */
public final class Rate {
    public final long numTokensPerTimeUnit;
    public final long timeUnitDuration;
    public final TimeUnit timeUnit;

    public Rate(long numTokensPerTimeUnit, long timeUnitDuration, TimeUnit timeUnit) {
        this.numTokensPerTimeUnit = numTokensPerTimeUnit;
        this.timeUnitDuration = timeUnitDuration;
        this.timeUnit = timeUnit;
    }
}
