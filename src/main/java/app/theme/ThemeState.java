/*
 * Keeps two mutable statics shared by all callers: a font callback, null until assigned, and an
 * enabled flag, initially true.
 */
package app.theme;

import android.annotation.SuppressLint;

import app.exception.SourcedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint("StaticFieldLeak")
public final class ThemeState {
    public static Function1<? super SourcedException, Unit> fontCallback = null;
    public static boolean enabled = true;
}
