package app.navigation2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.actions.AppLinkNavigator;
import app.navigation.actions.ScreenNavigator;
import app.navigation.actions.UrlNavigator;

import com.rensavan.smartsari.R;

public final class HomeNavigator implements UrlNavigator, ScreenNavigator {
    public final AppLinkNavigator browserNavigator;

    public HomeNavigator(AppLinkNavigator appLinkNavigator) {
        this.browserNavigator = appLinkNavigator;
    }

    @Override
    public void navigateToLogin(NavController navController) {
        navController.navigate(R.id.action_maintenanceDialogFragment, null, null);
    }

    @Override
    public void navigateToWebPage(NavController navController, String referrerScreen, String referrerUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        // Clears the whole graph first, so home opens with the previous stack removed. Referrers
        // are added only when present.
        navController.popBackStack(R.id.nav_graph, true);
        Bundle bundle = new Bundle();
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen);
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl);
        }
        navController.navigate(R.id.action_homeTabFragment, bundle, null);
    }

    @Override
    public void openExternalLink(Context context, String url) {
        // Opens the URL in the web view screen with the top bar shown, titled with the tutorial
        // string.
        this.browserNavigator.openAppLinkWithOptions(context, url, false, context.getString(R.string.home_tutorial_title));
    }

    @Override
    public void setDarkMode(Context context, boolean useFirstForm) {
        // Opens one of two fixed forms, chosen by useFirstForm, titled with the coming-soon
        // string.
        this.browserNavigator.openAppLinkWithOptions(context, useFirstForm ? "https://docs.google.com/forms/d/e/1FAIpQLSfCuG5biVoN4TS_meR0Eh68GSQx7BRBfT1tYGmaw6EmTebbwg/viewform" : "https://docs.google.com/forms/d/e/1FAIpQLSekZNmTTXNkzjHdfkkUfTYQIZx22Lp8ptLDCgLRkTpnPRj1zg/viewform", false, context.getString(R.string.home_coming_soon_title));
    }

    /**
     * The login screen, as the logged-out prompts ("register now": the account tab, the home
     * header, the product lists, the notifications) open it: the screen name and url become the
     * referrer args.
     */
    @Override
    public void navigateToDetail(NavController navController, String referrerScreen, String referrerUrl, String requestKey) {
        openLogin(navController, referrerScreen, referrerUrl, requestKey);
    }
    /** A FAQ list: the top level (no parent) or the items under a parent, titled with it. */
    @Override
    public void navigateToItem(NavController navController, Integer faqParentId, String faqTitle) {
        Bundle bundle = new Bundle();
        if (faqParentId != null) {
            bundle.putInt("faqParentId", faqParentId);
        }
        if (faqTitle != null) {
            bundle.putString("faqTitle", faqTitle);
        }
        navController.navigate(R.id.action_faqFragment, bundle, null);
    }

    /** A FAQ article's page (its content is handed over in the shared FAQ state). */
    @Override
    public void navigateToId(NavController navController, int faqId) {
        Bundle bundle = new Bundle();
        bundle.putInt("faqId", faqId);
        navController.navigate(R.id.action_faqDetailFragment, bundle, null);
    }
    /** The help action of a screen: the customer support sheet. */
    @Override
    public void navigateUp(NavController navController) {
        navController.navigate(R.id.action_customerSupportDialogFragment, null, null);
    }
    /** The sign-up form's business type field: the list of business types to pick from. */
    @Override
    public void navigateToRoot(NavController navController) {
        navController.navigate(R.id.action_businessTypeFragment, null, null);
    }
    /** The sign-up form's terms link: the terms and conditions page. */
    @Override
    public void navigateBack(NavController navController) {
        navController.navigate(R.id.action_termsAndConditionsFragment, null, null);
    }
}
