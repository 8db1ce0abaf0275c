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

import fw.l_2;

public final class BrowserNavigator implements AppLinkNavigator {
    @Override
    public void openAppLink(Context context, String url) {
        PageLoadCallbacks pageLoadCallbacks = PageLoadCallbacks.INSTANCE;
        StandardBrowserScreen.StandardBrowserArgs kycBrowserArgs = new KycBrowserScreen.KycBrowserArgs();
        kycBrowserArgs.url = url;
        // Unwraps one level, so a wrapped Activity is treated as an Activity and can start for a
        // result.
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(context, KycBrowserScreen.class);
        intent.putExtra("extras", kycBrowserArgs);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity from a
        // non-Activity context.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        // Non-Activity contexts, and a caller that already is this screen, skip the result-based
        // start.
        if (!(context instanceof Activity) || fs.b_2.f(context.getClass().getName(), KycBrowserScreen.class.getName())) {
            Object lock = g0.a_2.a;
            g0.a_2.a_3.b(context, intent, null);
            return;
        }
        Activity activity = (Activity) context;
        int i = f0.a_2.c;
        // Request code 0 is used for every launch, so results cannot be told apart by their code.
        activity.startActivityForResult(intent, 0, null);
    }

    @Override
    public void openAppLinkWithOptions(Context context, String url, boolean hideTopBar, String title) {
        fs.b_2.H0(context, "context");
        fs.b_2.H0(url, "url");
        PageLoadCallbacks pageLoadCallbacks = PageLoadCallbacks.INSTANCE;
        l_2 configure = new BrowserConfigLambda(hideTopBar, title);
        StandardBrowserScreen.StandardBrowserArgs smartSariBrowserConfig = new SmartSariBrowserScreen.SmartSariBrowserConfig();
        smartSariBrowserConfig.setUrl(url);
        // Runs after setUrl, so the lambda only adds the top-bar and title settings.
        configure.invoke(smartSariBrowserConfig);
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(context, SmartSariBrowserScreen.class);
        intent.putExtra("extras", smartSariBrowserConfig);
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        if (!(context instanceof Activity) || fs.b_2.f(context.getClass().getName(), SmartSariBrowserScreen.class.getName())) {
            Object lock = g0.a_2.a;
            g0.a_2.a_3.b(context, intent, null);
            return;
        }
        Activity activity = (Activity) context;
        int i = f0.a_2.c;
        activity.startActivityForResult(intent, 0, null);
    }
}
