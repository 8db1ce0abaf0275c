/*
 * One observer serves two home-screen streams, chosen by the variant fixed at construction.
 * Variant 0 takes an Integer code and, for code 1, marks the error as shown and navigates to
 * login. Every other variant takes the user's PaymentStatus, posts a deferred action, and shows at
 * most one of two one-time verification screens, each gated by a stored flag that is cleared once
 * shown.
 */
package app.home.fragment;

import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import homeprefs.VerifiedNoticePreferences;

import shared.DeferredAction;

import app.payment.PaymentStatus;

import verification.VerificationPreferences;

public final class HomeStatusCallback implements androidx.lifecycle.Observer {
    public final int variant;
    public final HomeFragment fragment;

    public HomeStatusCallback(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int variant = this.variant;
        // Starts at 1 and is cleared below when any rule rules out the verification prompt.
        int showPrompt = 1;
        // variant 0 observes a result code, the other variant observes the user status
        switch (variant) {
            case 0:
                {
                    BaseFragment baseFragment = fragment;
                    Integer result = (Integer) value;
                    // Only code 1 (maintenance) opens the maintenance sheet. Null or any other code does
                    // nothing.
                    if (result != null && result.intValue() == 1) {
                        HomeViewModel model = (HomeViewModel) baseFragment.getViewModel();
                        NavController controller = NavHostFragment.findNavController(baseFragment);
                        model.errorShown = true;
                        model.homeNavigation.navigateToLogin(controller);
                    }
                    return;
                }
            default:
                {
                    HomeFragment homeFragment = fragment;
                    PaymentStatus userStatus = (PaymentStatus) value;
                    // When n is null, no DeferredAction is posted, but the preference checks below
                    // still run.
                    ViewGroup container = homeFragment.n;
                    if (container != null) {
                        container.post(new DeferredAction(homeFragment, userStatus, 7));
                    }
                    HomeViewModel model = homeFragment.getViewModel();
                    String status;
                    // A null status matches none of the strings below, so no notice shows and the
                    // prompt depends only on its stored flag.
                    if (userStatus == null) {
                        status = null;
                    } else {
                        status = userStatus.getStatus();
                    }
                    VerifiedNoticePreferences noticePrefs;
                    int showNotice;
                    // The notice applies only to a verified status whose stored showVerifiedNotice
                    // flag is still true; && keeps that preference from being read for other
                    // statuses.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(status, "verified")
                            && (Boolean) (noticePrefs = model.noticePrefs).showVerifiedNotice.getValue(noticePrefs, VerifiedNoticePreferences.$$delegatedProperties[0])) {
                        showNotice = 1;
                    } else {
                        showNotice = 0;
                    }
                    VerificationPreferences verificationPrefs;
                    // The prompt is ruled out for verified, submitted or in_progress, and
                    // otherwise when the stored promptVerification flag is false; for example, a
                    // null status with the flag true keeps showPrompt at 1.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(status, "verified") || kotlin.jvm.internal.Intrinsics.areEqual(status, "submitted") || kotlin.jvm.internal.Intrinsics.areEqual(status, "in_progress")
                            || !(Boolean) (verificationPrefs = model.verificationPrefs).promptVerification.getValue(verificationPrefs, VerificationPreferences.$$delegatedProperties[4])) {
                        showPrompt = 0;
                    }
                    // The notice needs a verified status, and a verified status already clears
                    // showPrompt, so the two branches never both qualify; clearing the flag makes
                    // the notice show once.
                    if (showNotice != 0) {
                        model.verificationNavigator.showVerifiedInfo(homeFragment);
                        VerifiedNoticePreferences noticePrefs1 = model.noticePrefs;
                        noticePrefs1.showVerifiedNotice.setValue(noticePrefs1, VerifiedNoticePreferences.$$delegatedProperties[0], Boolean.FALSE);
                    } else if (showPrompt != 0) {
                        NavController controller = NavHostFragment.findNavController(homeFragment);
                        VerificationPreferences verificationPrefs1 = model.verificationPrefs;
                        // The prompt flag is cleared before navigating, so later status updates do
                        // not offer the prompt again.
                        verificationPrefs1.promptVerification.setValue(verificationPrefs1, VerificationPreferences.$$delegatedProperties[4], Boolean.FALSE);
                        // With verification enabled the flow starts directly; otherwise only the
                        // intro screen is shown.
                        if (model.verificationConfig.isEnabled()) {
                            model.verificationNavigator.startVerification(controller, null);
                        } else {
                            model.verificationNavigator.showVerificationIntro(controller);
                        }
                    }
                    return;
                }
        }
    }
}
