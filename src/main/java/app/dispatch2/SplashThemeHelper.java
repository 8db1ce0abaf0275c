/*
 * Resolves the splash-screen attributes of the activity's current theme and then switches the
 * activity to the theme named by postSplashScreenTheme, if one is set. One TypedValue is reused
 * for every lookup, so each resolveAttribute call overwrites the result of the one before it.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

public class SplashThemeHelper {
    public final Activity activity;

    public SplashThemeHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void applySplashScreen() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // Both checks are needed because resolveAttribute can succeed with a value that is not a
        // resource reference; resourceId is then 0, and the activity keeps its current theme.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
    }
}
