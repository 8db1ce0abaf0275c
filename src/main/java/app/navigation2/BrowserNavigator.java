/*
 * Launches in-app browser screens for a URL. openAppLink opens the KYC browser with the URL alone,
 * and openAppLinkWithOptions opens the general browser screen after BrowserConfigLambda sets its
 * top-bar flag and title. Both follow the same steps: unwrap a non-activity context once, pack the
 * screen args under the "extras" key, add NEW_TASK when no activity is available, then start the
 * screen either plainly or for a result.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.navigation.actions.AppLinkNavigator;

import com.rensavan.android.lib.browser.PageLoadCallbacks;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen;
import com.rensavan.smartsari.webview.SmartSariBrowserScreen;

import kotlin.jvm.functions.Function1;

public final class BrowserNavigator implements AppLinkNavigator {
    @Override
    public void openAppLink(Context context, String url) {
        PageLoadCallbacks pageLoadCallbacks = PageLoadCallbacks.INSTANCE;
        StandardBrowserScreen.ScreenArgs kycBrowserArgs = new KycBrowserScreen.KycScreenArgs();
        kycBrowserArgs.url = url;
        // Only one wrapper layer is removed: a wrapper around an Activity yields the Activity, but
        // a wrapper around another wrapper stays a non-activity context.
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(context, KycBrowserScreen.class);
        intent.putExtra("extras", kycBrowserArgs);
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK when the start does not come from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The screen starts plainly when there is no activity, or when the current activity is
        // itself a KYC browser screen, compared by class name. Otherwise the calling activity
        // starts it for a result with request code 0.
        if (!(context instanceof Activity) || kotlin.jvm.internal.Intrinsics.areEqual(context.getClass().getName(), KycBrowserScreen.class.getName())) {
            androidx.core.content.ContextCompat.startActivity(context, intent, null);
            return;
        }
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 0, null);
    }

    @Override
    public void openAppLinkWithOptions(Context context, String url, boolean hideTopBar, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        PageLoadCallbacks pageLoadCallbacks = PageLoadCallbacks.INSTANCE;
        // Configures the args in place before they are put in the intent, so the flag and title
        // travel with them.
        Function1 configure = new BrowserConfigLambda(hideTopBar, title);
        StandardBrowserScreen.ScreenArgs smartSariBrowserConfig = new SmartSariBrowserScreen.SmartSariBrowserConfig();
        smartSariBrowserConfig.setUrl(url);
        configure.invoke(smartSariBrowserConfig);
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(context, SmartSariBrowserScreen.class);
        intent.putExtra("extras", smartSariBrowserConfig);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!(context instanceof Activity) || kotlin.jvm.internal.Intrinsics.areEqual(context.getClass().getName(), SmartSariBrowserScreen.class.getName())) {
            androidx.core.content.ContextCompat.startActivity(context, intent, null);
            return;
        }
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 0, null);
    }
}
