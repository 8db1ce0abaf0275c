package app.ui.cards;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Statics the shrinker merged into one holder: launching a coroutine with default arguments,
 * amount formatting and small range helpers.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 drops the context, bit 2 the start mode
     * (the int start is 0 for the default start).
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return launch(scope, context, start, block, mask, marker);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return launch(scope, context, start, block, mask, marker);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return launch(scope, context, start, block, 0, null);
    }

    public static Job runInScope(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return launch(scope, context, start, block, 0, null);
    }

    /** The amount with thousands separators and at most two decimals, e.g. 10000.5 as "10,000.5". */
    public static String formatAmount(BigDecimal amount) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(amount == null ? BigDecimal.ZERO : amount);
    }

    public static String formatCurrency(BigDecimal amount) {
        return formatAmount(amount);
    }

    public static String toAmount(BigDecimal amount) {
        return formatAmount(amount);
    }

    public static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static BigDecimal toNonNullAmount(BigDecimal value) {
        return orZero(value);
    }

    public static IntRange range(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static IntRange until(int from, int until) {
        return RangesKt.until(from, until);
    }
}
