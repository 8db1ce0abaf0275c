package androidx.appcompat.widget;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outline helpers that the shrinker gathered under this name (not part of AppCompat). Written from
 * the callers: post a (kind, message) pair to a live event.
 */
public final class u0_2 {

    public static <A, B> void o(A kind, B message, MutableLiveData<Pair<A, B>> event) {
        event.setValue(new Pair<>(kind, message));
    }


    /** The activity's view model store, as activityViewModels() reads it. */
    public static ViewModelStore f(Fragment fragment, String activityName, String storeName) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, storeName);
        return store;
    }

    /** Constructor reference ActionPanel::new: checks the context, then builds the panel. */
    public static app.cards.ActionPanel m(android.content.Context context, String name, android.content.Context p0) {
        Intrinsics.checkNotNullParameter(context, name);
        return new app.cards.ActionPanel(p0);
    }

    /** An int field as data-class toString prints it. */
    public static String q(int value) {
        return String.valueOf(value);
    }
}
