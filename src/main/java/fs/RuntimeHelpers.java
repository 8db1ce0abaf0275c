package fs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

/**
 * The app's own helpers that the shrinker merged into the class holding Kotlin's Intrinsics (its
 * Intrinsics members are called on kotlin.jvm.internal.Intrinsics).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The main navigation graph's controller of the activity behind the context. */
    public static NavController findNavController(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The nav host's own controller: a link dispatched from MainActivity.onCreate comes before
        // the host's view (and the view tag Navigation.findNavController reads) exists.
        return ((androidx.navigation.fragment.NavHostFragment) ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView)).getNavController();
    }
}
