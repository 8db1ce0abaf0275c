package app.ui.cards;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import android.widget.LinearLayout;

import app.ui.component.BaseComponent;
import app.ui.component.StatefulContainerComponent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Outline helpers the shrinker gathered under this name, written from their callers: coroutine
 * launches (Kotlin's launch with its default arguments), amount formatting and int ranges.
 */
public final class CoroutineUtils implements CardActionsView {
    /** An instance serves as an empty store of the merged card actions (app.holder.LazyHolder). */
    public CoroutineUtils() {
    }

    /** launch(scope, context, start, block) with mask bit 1 = default context, bit 2 = default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** launch in the lifecycle scope of the owner (a fragment's view lifecycle). */
    public static Job launch(androidx.lifecycle.LifecycleOwner owner, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), context, start, block, mask, unused);
    }

    /** Kotlin's launch$default; callers pass the start as null or 0 (defaulted by mask bit 2). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object unused) {
        return launch(scope, context, 0, block, mask, unused);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return launch(scope, context, start, block, mask, unused);
    }

    public static Job launchOnMainIfNeeded$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return launch(scope, context, start, block, mask, unused);
    }

    /** launch(scope, context, block); the mask only marks the start argument as defaulted. */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int mask, Function2 block) {
        return launch(scope, context, 0, block, 2, null);
    }

    public static Job runInScope(CoroutineScope scope, CoroutineContext context, int mask, Function2 block) {
        return launch(scope, context, 0, block, 2, null);
    }

    /** Groups of thousands and at most two decimals, e.g. 1234.5 -> "1,234.5". */
    public static String formatAmount(BigDecimal amount) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }

    public static String formatCurrency(BigDecimal amount) {
        return formatAmount(amount);
    }

    public static String toAmount(BigDecimal amount) {
        return formatAmount(amount);
    }

    /** The plain number, without grouping or trailing zeros, e.g. 1500.00 -> "1500". */
    public static String formatAsNumberString(BigDecimal amount) {
        return amount == null ? "" : amount.stripTrailingZeros().toPlainString();
    }

    public static BigDecimal orZero(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public static BigDecimal toNonNullAmount(BigDecimal amount) {
        return orZero(amount);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }

    /**
     * Adds child to a LinearLayout-backed container with LinearLayout params (width, height,
     * weight), as PaddedLinearView.addWithPatch: mask bit 2 = index -1 (the end), bit 16 = weight 0,
     * bit 32 = no patch of the params.
     */
    public static void addView$default(StatefulContainerComponent parent, BaseComponent child, int index, int width, int height, float weight, Function1 patchParams, int mask) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, (mask & 16) != 0 ? 0.0f : weight);
        if ((mask & 32) == 0 && patchParams != null) {
            patchParams.invoke(params);
        }
        parent.addComponent(child, (mask & 2) != 0 ? -1 : index, params);
    }

    /** The name some call sites use for addView$default. */
    public static void addView(StatefulContainerComponent parent, BaseComponent child, int index, int width, int height, float weight, Function1 patchParams, int mask) {
        addView$default(parent, child, index, width, height, weight, patchParams, mask);
    }
}
