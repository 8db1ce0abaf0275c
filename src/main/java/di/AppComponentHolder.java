package di;

import android.annotation.SuppressLint;

import app.navigation.actions.FormNavigator;
import app.navigation.actions.FragmentNavigator;
import app.navigation.actions.ListNavigator;
import app.navigation.actions.ProfileNavigator;
import app.navigation.actions.ReferralNavigator;
import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.UrlNavigator;
import app.navigation.actions.VoucherNavigator;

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
    /** Set with component: the session and login navigator that deep links consult. */
    public static DeeplinkEntryPoint hiltEntryPoint;

    /**
     * Getter names do not match return types, so select by type. getImageLoader, getNetworkClient,
     * getCardActionsView and getSecondaryCardActionsView all return CardActionsView.
     */
    public interface Component {
        UrlNavigator getAnalytics();
        ScreenNavigator getCache();
        CardActionsView getImageLoader();
        DralaBexProduct getApiClient();
        FragmentNavigator getSession();
        CardActionsView getCardActionsView();
        ListNavigator getStorage();
        ScreenNavigator getScreenNavigator();
        CardActionsView getNetworkClient();
        CardActionsView getSecondaryCardActionsView();
        FormNavigator getConfig();
        ReferralNavigator getLogger();
        FormNavigator getPrefs();
        VoucherNavigator getVoucherNavigator();
    }
}
