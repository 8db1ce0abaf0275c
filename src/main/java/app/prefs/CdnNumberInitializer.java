/*
 * Supplies the CDN number behind CdnHost.hostLazy. It returns, as a string, the int stored under
 * "cdnNumber" in the shared preferences, or a random number in 1..5 when nothing is stored.
 */
package app.prefs;

import android.content.SharedPreferences;



import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import java.util.NoSuchElementException;

public final class CdnNumberInitializer extends Lambda implements Function0 {
    public static final CdnNumberInitializer instance = new CdnNumberInitializer();

    @Override
    public Object invoke() {
        SharedPreferences prefs = ((PrefsHolder) AppConfig.preferences.getValue()).prefs;
        // random cdn number in 1..5, used when none is stored
        IntRange range = new IntRange(1, 5);
        Random.Default random = Random.Default;
        int fallback;
        try {
            // The random fallback is drawn before the lookup, whether or not a value is stored,
            // and is never written back, so without a stored value each process may pick a
            // different number.
            fallback = kotlin.ranges.RangesKt.random(range, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        return String.valueOf(prefs.getInt("cdnNumber", fallback));
    }

    public CdnNumberInitializer() {
        super(0);
    }
}
