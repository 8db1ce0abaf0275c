/*
 * Routes navigation requests that leave the current screen: closing back to the home tab, opening
 * a URL in whatever app handles it, and handing a deep link to the app's own navigation or,
 * failing that, to the in-app browser. startActivityWithExtras decides by whether the activity
 * hosts a NavHostFragment in its fragment container. The extras bundle travels under the "args"
 * key in either intent.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ActivityNavigator;
import app.navigation.actions.AppLinkNavigator;
import app.support2.IntentResolver;

import com.rensavan.smartsari.MainActivity;
import com.rensavan.smartsari.R;

public final class DeepLinkRouter implements ActivityNavigator {
    public final AppLinkNavigator browserNavigator;
    public final IntentResolver intentResolver;

    public DeepLinkRouter(AppLinkNavigator appLinkNavigator, IntentResolver intentResolver) {
        this.browserNavigator = appLinkNavigator;
        this.intentResolver = intentResolver;
    }

    @Override
    public void closeScreen(NavController navController) {
        // Clears the back stack up to and including the nav graph entry first, then navigates to
        // the home tab.
        navController.popBackStack(R.id.nav_graph, true);
        navController.navigate(R.id.action_homeTabFragment, null, null);
    }

    @Override
    public void startActivity(Activity activity, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivityWithExtras(Activity activity, String url, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        NavHostFragment navHostFragment = null;
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fragmentActivity != null) {
            Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
            if (fragment instanceof NavHostFragment) {
                navHostFragment = (NavHostFragment) fragment;
            }
        }
        // With no nav host here (not a FragmentActivity, or the container holds another fragment),
        // the main activity is relaunched with the URL as its intent data.
        if (navHostFragment == null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setData(Uri.parse(url));
            intent.putExtra("args", bundle);
            activity.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent2.putExtra("args", bundle);
        // A match reported by the resolver ends the call; otherwise the URL falls through to the
        // in-app browser.
        if (this.intentResolver.resolve(activity, intent2).found) {
            return;
        }
        Uri data = intent2.getData();
        String uri = data == null ? null : data.toString();
        if (uri == null) {
            return;
        }
        // mask 8: the title argument takes its default value
        AppLinkNavigator.AppLinkNavigatorDefaults.openAppLinkWithDefaults(this.browserNavigator, activity, uri, false, null, 8, null);
    }
}
