package fs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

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
        return Navigation.findNavController((Activity) context, R.id.fragmentContainerView);
    }
}
