package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Statics that the shrinker merged into one class under this name (not part of AppCompat). Written
 * from the callers.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** The activity's view model store, as activityViewModels() reads it. */
    public static ViewModelStore f(Fragment fragment, String activityName, String storeName) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, storeName);
        return store;
    }
}
