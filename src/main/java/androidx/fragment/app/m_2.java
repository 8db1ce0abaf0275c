package androidx.fragment.app;

import app.ui.dots.JumpingDotsDrawable;
import app.ui.dots.ScalingDotsDrawable;
import drawable.AnimatorDrawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statics that the shrinker merged into one class under this name (not part of AndroidX). Written
 * from the callers: unboxed-enum value tables, the dots drawable factory and a parameter check.
 */
public final class m_2 {

    /** Kind 1 is the jumping (wave) dots; any other kind the scaling dots. */
    public static AnimatorDrawable b(int kind) {
        return kind == 1 ? new JumpingDotsDrawable() : new ScalingDotsDrawable();
    }

    /** The four ribbon shape values (unboxed enum, 1-based). */
    public static int[] d() {
        return new int[]{1, 2, 3, 4};
    }

    /** The two heading sizes of a text field (unboxed enum, 1-based: heading24, body14). */
    public static int[] f() {
        return new int[]{1, 2};
    }

    /** The activity's default view model factory, as activityViewModels() reads it. */
    public static androidx.lifecycle.ViewModelProvider.Factory i(Fragment fragment, String activityName, String factoryName) {
        androidx.lifecycle.ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, factoryName);
        return factory;
    }

    /** The fragment's view lifecycle owner, null-checked under the given name. */
    public static androidx.lifecycle.LifecycleOwner h(Fragment fragment, String name) {
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, name);
        return owner;
    }

    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws like a parameter null check when the int-encoded enum is 0 (null). */
    public static void l(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
