/*
 * Drives the navigation for account verification (KYC): verification dialogs, the verified-account
 * sheet, the verification entry point and the KYC browser. Most dialog entry points funnel into
 * navigateToVerification with a fixed type code and an optional request key and top-up limit.
 * openHelpPage uses the migration toggle and the remote config's document types to choose between
 * a Flutter-hosted KYC route and the native entry fragment. showFragment only accepts calls from
 * the KYC entry fragment.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.AppLinkNavigator;
import app.routing.RouteBuilder;
import app.ui.cards.CardActionsView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogFragment;
import com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryFragment;
import com.rensavan.smartsari.lib.flutter_engine.MainFlutterActivity;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigData;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;

import java.math.BigDecimal;
import java.util.List;

import vv.JoinDefaults;
import kotlin.collections.EmptyList;

public final class KycNavigator implements CardActionsView {
    public final AppLinkNavigator browserNavigator;
    public final KycConfigData kycConfig;
    public final KycConfigToggle kycConfigToggle;

    public KycNavigator(AppLinkNavigator appLinkNavigator, KycConfigData kycConfigData, KycConfigToggle kycConfigToggle) {
        this.browserNavigator = appLinkNavigator;
        this.kycConfig = kycConfigData;
        this.kycConfigToggle = kycConfigToggle;
    }

    /**
     * Opens the general verification dialog. key_type selects the variant: 0 from
     * navigateToDetail, 1 from confirmPrice, 2 from navigateToSearch, 3 from navigateToLogin, 4
     * from openPriceDialog. A null request key or limit is left out of the bundle rather than
     * stored as null.
     */
    public final void navigateToVerification(NavController navController, int type, String requestKey, BigDecimal topupLimit) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        if (requestKey != null) {
            bundle.putString("requestKey", requestKey);
        }
        if (topupLimit != null) {
            bundle.putSerializable("key_topup_limit", topupLimit);
        }
        navController.navigate(R.id.action_generalVerificationDialogFragment, bundle, null);
    }

    @Override
    public void attachFragment(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The home screen shows the verified sheet itself, through its parent fragment manager
        // rather than the nav graph. Any other fragment must sit inside a NavHostFragment, or
        // findNavController throws IllegalStateException.
        if (fragment instanceof HomeFragment) {
            new VerifiedAccountDialogFragment().show(((HomeFragment) fragment).getParentFragmentManager(), null);
            return;
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.action_kycVerifiedDialogFragment, null, null);
    }

    // The home screen's status prompt (HomeStatusCallback) calls these by their prompt names.
    /** The "account verified" sheet, shown by HomeFragment's fragment manager (attachFragment). */
    @Override
    public void showVerifiedInfo(Fragment fragment) {
        attachFragment(fragment);
    }

    /** The "verify your account" sheet (navigateHome). */
    @Override
    public void showVerificationIntro(NavController navController) {
        navigateHome(navController);
    }

    /** With the KYC migration on, verification starts directly (openHelpPage). */
    @Override
    public void startVerification(NavController navController, String source) {
        openHelpPage(navController.getContext(), navController);
    }

    /**
     * confirmPrice and openPriceDialog are the only callers that pass a top-up limit, as types 1
     * and 4.
     */
    @Override
    public void confirmPrice(BigDecimal topupLimit, NavController navController, String requestKey) {
        navigateToVerification(navController, 1, requestKey, topupLimit);
    }

    @Override
    public void navigateHome(NavController navController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(R.id.action_kycVerificationDialogFragment, null, null);
    }

    @Override
    public void navigateToDetail(NavController navController, String requestKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        navigateToVerification(navController, 0, requestKey, null);
    }

    @Override
    public void navigateToLogin(NavController navController, String requestKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        navigateToVerification(navController, 3, requestKey, null);
    }

    @Override
    public void navigateToSearch(NavController navController, String requestKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        navigateToVerification(navController, 2, requestKey, null);
    }

    @Override
    public void openHelpPage(Context context, NavController navController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // With migration on, the KYC route launches in a Flutter activity and the nav controller
        // goes unused; only the native fallback below needs it.
        if (this.kycConfigToggle.isMigrationEnabled()) {
            List supportedDocuments = this.kycConfig.getFlowConfig().getDocumentTypes();
            // A missing document list counts as empty, which yields the bare /kyc route.
            if (supportedDocuments == null) {
                supportedDocuments = EmptyList.INSTANCE;
            }
            // The prefix and separator give a query of the form
            // supportedDocuments=A&supportedDocuments=B, one entry per document type, used after
            // "/kyc?" below.
            String joinedDocuments = JoinDefaults.joinToString(supportedDocuments, "&supportedDocuments=", "supportedDocuments=", null, 0, null, null, 60);
            String build = supportedDocuments.isEmpty() ? "/kyc" : RouteBuilder.build("/kyc?", joinedDocuments);
            MainFlutterActivity.Companion companion = MainFlutterActivity.companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(build, "initialRoute");
            // The Flutter activity gets its start route, an opaque background, and
            // destroy_engine_with_activity set so that its engine ends with it.
            Intent putExtra = new Intent(context, MainFlutterActivity.class).putExtra("route", build).putExtra("background_mode", "opaque").putExtra("destroy_engine_with_activity", true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "NewEngineIntentBuilder(M…         }.build(context)");
            context.startActivity(putExtra);
            return;
        }
        // With migration off, the native KYC entry fragment is opened in the current nav graph.
        navController.navigate(R.id.action_kycEntryFragment, null, null);
    }

    @Override
    public void openPriceDialog(BigDecimal topupLimit, NavController navController, String requestKey) {
        navigateToVerification(navController, 4, requestKey, topupLimit);
    }

    @Override
    public void showFragment(Fragment fragment, String url) {
        // Only the KYC entry fragment may open the KYC browser; any other caller fails with
        // IllegalStateException.
        if (!(fragment instanceof KycEntryFragment)) {
            throw new IllegalStateException("Navigation source is not valid");
        }
        AppLinkNavigator appLinkNavigator = this.browserNavigator;
        Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        appLinkNavigator.openAppLink(requireContext, url);
    }
}
