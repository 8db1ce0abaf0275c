package di;

import android.annotation.SuppressLint;

import app.navigation.actions.FormNavigator;
import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.ListNavigator;
import app.navigation.actions.ProfileNavigator;
import app.navigation.actions.ReferralNavigator;
import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.UrlNavigator;

import app.ui.cards.CardActionsView;

import preferencesfactory.DralaBexProduct;

/**
 * Static fields keep the component for the whole process, so the lint warning about static leaks
 * is suppressed.
 */
@SuppressLint("StaticFieldLeak")
public final class AppComponentHolder {
    public static int generation;
    public static Component component;

    /**
     * Getter names do not match return types, so select by type. getSession, getCardActionsView
     * and getSecondaryCardActionsView all return CardActionsView.
     */
    public interface Component {
        ReferralNavigator getAnalytics();
        ProfileNavigator getCache();
        FragmentNavigator getImageLoader();
        DralaBexProduct getApiClient();
        CardActionsView getSession();
        CardActionsView getCardActionsView();
        UrlNavigator getStorage();
        ScreenNavigator getTracker();
        ListNavigator getNetworkClient();
        CardActionsView getSecondaryCardActionsView();
        FormNavigator getConfig();
    }
}
