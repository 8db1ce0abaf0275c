package splash;

import android.app.Activity;
import android.util.TypedValue;

import app.dispatch2.SplashThemeHelper;

/**
 * API 31+ variant: the platform draws the splash screen itself, so only the post-splash theme is
 * applied.
 */
public final class SplashThemeHelperApi31 extends SplashThemeHelper {
    public SplashThemeHelperApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void applySplashScreen() {
        applyPostSplashTheme(activity.getTheme(), new TypedValue());
    }
}
