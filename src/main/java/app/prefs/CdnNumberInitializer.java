package app.prefs;

import android.content.SharedPreferences;

import app.ui.cards.CoroutineUtils;

import core.SynchronizedLazy;

import lambdas.LambdaBase;

import functions.NullaryFunction;

import random.RandomSource;

import ranges.IntegerRange;

import java.util.NoSuchElementException;

/**
 * Used as the initializer of CdnHost.hostLazy, so it runs when that value is first read.
 */
public final class CdnNumberInitializer extends LambdaBase implements NullaryFunction {
    public static final CdnNumberInitializer instance = new CdnNumberInitializer();

    @Override
    public Object invoke() {
        SharedPreferences prefs = ((PrefsHolder) ((SynchronizedLazy) AppConfig.preferences).getValue()).prefs;
        // random cdn number in 1..5, used when none is stored
        IntegerRange range = new IntegerRange(1, 5);
        RandomSource.DefaultSource random = RandomSource.defaultSource;
        int fallback;
        try {
            // The fallback is drawn on every call, even when a stored number exists.
            fallback = CoroutineUtils.randomIn(random, range);
        } catch (IllegalArgumentException e) {
            // An empty or invalid range surfaces as NoSuchElementException.
            throw new NoSuchElementException(e.getMessage());
        }
        // A stored "cdnNumber" wins over the random one. The value is returned as text, so 3
        // becomes "3".
        return String.valueOf(prefs.getInt("cdnNumber", fallback));
    }

    public CdnNumberInitializer() {
        super(0);
    }
}
