package com.google.firebase.perf.transport;

import android.content.Context;

import com.google.firebase.perf.util.Rate;

/** Stand-in for Firebase Performance's RateLimiter (not the real SDK): holds its settings only. */
public final class RateLimiter {
    public final Context context;
    public final Rate rate;
    public final long capacity;

    public RateLimiter(Context context, Rate rate, long capacity) {
        this.context = context;
        this.rate = rate;
        this.capacity = capacity;
    }
}
