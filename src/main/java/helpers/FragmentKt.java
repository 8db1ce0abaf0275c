/*
 * Fetches a fragment's view lifecycle owner or its coroutine scope, and loads a string resource
 * into a snackbar builder, with Kotlin's null check on each fetched value; the String argument is
 * the expression name that check reports.
 */
package helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.snackbar.BaseSnackbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outline helpers the shrinker made for fragments: the checked view lifecycle owner and its
 * scope, and a snackbar message read from a string resource.
 */
public final class FragmentKt {
    private FragmentKt() {
    }

    public static LifecycleOwner checkedViewLifecycleOwner(Fragment fragment, String name) {
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so call these only between onCreateView and onDestroyView.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, name);
        return owner;
    }

    public static LifecycleCoroutineScope viewLifecycleScope(Fragment fragment, String name) {
        return LifecycleOwnerKt.getLifecycleScope(checkedViewLifecycleOwner(fragment, name));
    }

    public static void setMessageFromResource(Context context, int resId, String name, BaseSnackbar.SnackbarBuilder builder) {
        String message = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, name);
        builder.setMessage(message);
    }

    public static void applyMessage(Context context, int resId, String name, BaseSnackbar.SnackbarBuilder builder) {
        // Same result as setMessageFromResource, under a second name.
        setMessageFromResource(context, resId, name, builder);
    }
}
