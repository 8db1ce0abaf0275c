package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.di.AppComponents;
import auth.UserSession;
import stubs.backend.BackendStub;

/** The account jobs run from MainActivity against the backend stand-in: login with OTP, sign-up, the account menu, FAQ, support, terms. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: what a test taps shows without scrolling.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class AccountJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private static final String PHONE = "9171234567";
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Frames run only as the test lets time pass, so the loading spinners' endless animations
        // do not keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // A number that fails the pattern shows the error and requests no code.
    @Test
    public void invalidPhoneShowsErrorAndSendsNoOtp() throws Exception {
        MainActivity activity = openLogin();
        waitUntil(() -> firstEditText(root(activity)) != null);
        AppTestSupport.tapAndType(firstEditText(root(activity)), "12345");
        idle();
        click(findText(root(activity), activity.getString(R.string.shared_res_continue)));
        String error = activity.getString(R.string.shared_res_phone_error_invalid);
        waitUntil(() -> AppTestSupport.texts(root(activity)).contains(error));
        assertTrue(AppTestSupport.texts(root(activity)).contains(error));
        assertEquals(R.id.accountRouterFragment, destination(activity));
        assertNull(backend.lastOtp("12345"));
    }

    // A valid number opens the OTP screen; a wrong code shows the backend's error and logs nobody in; resend sends a new code; the bar's back arrow returns to the login.
    @Test
    // Text laid out as a device lays it out, so that the tap at the link's place falls on the link.
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void wrongOtpShowsErrorAndResendSendsNewCode() throws Exception {
        signUpOnBackend(PHONE);
        String signupCode = backend.lastOtp(PHONE);
        MainActivity activity = openOtpScreenFor(PHONE);
        waitUntil(() -> !signupCode.equals(backend.lastOtp(PHONE)));
        String code = backend.lastOtp(PHONE);
        typeOtp(activity, code.equals("00000") ? "11111" : "00000");
        String error = "OTP code does not match the record, please try again";
        waitUntil(() -> AppTestSupport.texts(root(activity)).contains(error));
        assertTrue(AppTestSupport.texts(root(activity)).contains(error));
        assertEquals(R.id.inputOtpFragment, destination(activity));
        assertNull(session().getAccountId());

        // The resend link shows once the 10 s countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ClickableSpan[] resend = new ClickableSpan[1];
        TextView[] link = new TextView[1];
        waitUntil(() -> findSpan(root(activity), resend, link));
        android.text.Spanned text = (android.text.Spanned) link[0].getText();
        tapLink(link[0], text.subSequence(text.getSpanStart(resend[0]), text.getSpanEnd(resend[0])).toString());
        waitUntil(() -> !code.equals(backend.lastOtp(PHONE)));
        assertNotEquals(code, backend.lastOtp(PHONE));
        assertEquals(R.id.inputOtpFragment, destination(activity));
        // The top bar reads "OTP verification", and its back arrow goes back to the login.
        TextView title = AppTestSupport.topBar(activity).findViewById(R.id.navigationTitleAV);
        waitUntil(() -> title.getText().length() > 0); // bound once its coroutine reaches the main thread
        assertEquals("OTP verification", title.getText().toString());
        AppTestSupport.tap(AppTestSupport.topBar(activity).findViewById(R.id.navigationIconAV));
        waitUntil(() -> destination(activity) == R.id.accountRouterFragment);
        assertEquals(R.id.accountRouterFragment, destination(activity));
    }

    // The right code logs the signed-up user in: the loading dialog shows while the check is answered, its
    // "Hang on…" readable as drawn over the dim, and closes after; the tokens and the user's details are stored and home opens.
    @Test
    public void rightOtpLogsInAndOpensHome() throws Exception {
        signUpOnBackend(PHONE);
        String signupCode = backend.lastOtp(PHONE);
        MainActivity activity = openOtpScreenFor(PHONE);
        waitUntil(() -> !signupCode.equals(backend.lastOtp(PHONE)));
        String code = backend.lastOtp(PHONE);
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            typeOtp(activity, code);
            AppTestSupport.waitForLoading(activity, true);
            String hangOn = activity.getString(R.string.dialog_hang_on);
            AppTestSupport.assertReadable((TextView) findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), hangOn));
        }
        AppTestSupport.waitForLoading(activity, false);
        waitUntil(() -> destination(activity) == R.id.homeTabFragment);
        AppTestSupport.waitForLoading(activity, false);
        assertEquals(R.id.homeTabFragment, destination(activity));
        assertNotNull(session().getAccountId());
        assertEquals("user", session().getSourceTitle());
        assertEquals("Test Store", graph().accountPref().getUserName());
    }

    // A new number's right code opens the sign-up form; name, business type (from the backend) and the
    // accepted terms create the account, which is logged in and lands on home; the loading dialog shows while the
    // sign-up is answered and closes after.
    @Test
    public void newNumberRegistersAndOpensHome() throws Exception {
        MainActivity activity = openSignUpFor("9179876543");
        // The remote config's referral code is off: the form offers no referral code.
        assertNull(findText(root(activity), activity.getString(R.string.account_referral_code_label)));
        // A one-letter name shows the rule's error under the field once typing stops (1.5 s); the full name clears it.
        String nameError = activity.getString(R.string.account_full_name_invalid_length);
        AppTestSupport.tapAndType(firstEditText(root(activity)), "J");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> findText(root(activity), nameError) != null);
        assertNotNull(findText(root(activity), nameError));
        AppTestSupport.tapAndType(firstEditText(root(activity)), "Maria Santos");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> findText(root(activity), nameError) == null);
        assertNull(findText(root(activity), nameError));
        chooseTypeAndAcceptTerms(activity);
        // Register reads as the form's main action.
        AppTestSupport.assertMainActionButton(root(activity), activity.getString(R.string.account_register));
        try (AutoCloseable hold = AppTestSupport.holdAnswers(backend)) {
            click(findText(root(activity), activity.getString(R.string.account_register)));
            AppTestSupport.waitForLoading(activity, true);
        }
        AppTestSupport.waitForLoading(activity, false);

        waitUntil(() -> destination(activity) == R.id.homeTabFragment);
        assertEquals(R.id.homeTabFragment, destination(activity));
        assertNotNull(session().getAccountId());
        assertEquals("user", session().getSourceTitle());
        waitUntil(() -> "Maria Santos".equals(graph().accountPref().getUserName()));
        assertEquals("Maria Santos", graph().accountPref().getUserName());
    }

    // With the remote config's referral code on: a tap on the "Referral code" row shows its input; a code
    // the backend doesn't know brings the invalid-code dialog, whose "Register without code" signs up onto home.
    @Test
    public void unknownReferralCodeOffersRegisterWithoutCode() throws Exception {
        FirebaseRemoteConfig.getInstance().setValue("referral_code_enabled", true);
        try {
            MainActivity activity = openSignUpFor("9179876544");
            AppTestSupport.tapAndType(firstEditText(root(activity)), "Maria Santos");
            chooseTypeAndAcceptTerms(activity);
            click(findText(root(activity), activity.getString(R.string.account_referral_code_label)));
            View referral = root(activity).findViewById(R.id.referralCodeMV);
            waitUntil(() -> firstEditText(referral) != null);
            // The row opened: its input shows and its chevron points up.
            assertEquals(180f, referral.findViewById(R.id.referralCodeMV_chevronIcon).getRotation(), 0f);
            AppTestSupport.tapAndType(firstEditText(referral), "NOSUCHCODE");
            click(findText(root(activity), activity.getString(R.string.account_register)));
            String title = activity.getString(R.string.account_referral_code_invalid_title);
            waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
            View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(findText(dialog, title));
            assertNull(session().getAccountId());

            click(findText(dialog, activity.getString(R.string.account_referral_code_invalid_positive_action)));
            waitUntil(() -> destination(activity) == R.id.homeTabFragment);
            assertEquals(R.id.homeTabFragment, destination(activity));
            assertNotNull(session().getAccountId());
        } finally {
            FirebaseRemoteConfig.getInstance().setValue("referral_code_enabled", null);
        }
    }

    // The account tab shows the user's phone, verification status and help menu; log out asks first
    // (cancel keeps the session); confirmed, it ends the session and the new home's account tab offers login.
    @Test
    public void accountTabShowsProfileAndLogsOut() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        org.robolectric.android.controller.ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String faq = activity.getString(R.string.account_read_our_faq);
        waitUntil(() -> AppTestSupport.texts(root(activity)).contains(faq));
        java.util.List<String> texts = AppTestSupport.texts(root(activity));
        assertTrue(texts.contains("917-123-4567"));
        String notVerified = activity.getString(R.string.account_menu_verification_capsule_not_verified);
        assertTrue(texts.contains(notVerified));
        // The status capsule's text reads on its colour.
        AppTestSupport.assertReadable((TextView) findText(root(activity), notVerified));
        assertTrue(texts.contains(activity.getString(R.string.shared_res_contact_support)));

        // The status row starts the KYC flow in the KYC browser (over MainActivity, which pauses); its page
        // verifies the account; closed, MainActivity resumes and the account tab shows the new status.
        click(findText(root(activity), notVerified));
        android.content.Intent[] kyc = new android.content.Intent[1];
        waitUntil(() -> (kyc[0] = shadowOf(activity).getNextStartedActivity()) != null);
        main.pause();
        com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen browser =
                org.robolectric.Robolectric.buildActivity(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class, kyc[0]).setup().get();
        String page = shadowOf(browser.getBrowserView()).getLastLoadedUrl();
        try (okhttp3.Response verified = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertEquals(200, verified.code());
        }
        browser.handleBack();
        main.resume();
        String verified = activity.getString(R.string.account_menu_verification_capsule_verified);
        waitUntil(() -> findText(root(activity), verified) != null);
        assertNotNull(findText(root(activity), verified));
        assertNull(findText(root(activity), notVerified));
        // No "Hang on…" is left over it.
        assertEquals(R.id.homeTabFragment, destination(activity));

        androidx.recyclerview.widget.RecyclerView menu = findView(root(activity), androidx.recyclerview.widget.RecyclerView.class);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        String logout = activity.getString(R.string.shared_res_logout);
        waitUntil(() -> findText(root(activity), logout) != null);
        click(findText(root(activity), logout));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, activity.getString(R.string.account_logout_confirmation_dialog_title)));
        click(findText(dialog, activity.getString(R.string.shared_res_cancel)));
        assertNotNull(session().getAccountId());

        click(findText(root(activity), logout));
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(dialog, activity.getString(R.string.account_logout_confirmation_dialog_yes)));
        assertNull(session().getAccountId());
        waitUntil(() -> destination(activity) == R.id.homeTabFragment && findText(root(activity), activity.getString(R.string.home_nav_account)) != null);
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String login = activity.getString(R.string.shared_res_title_for_logout_state);
        waitUntil(() -> findText(root(activity), login) != null);
        assertNotNull(findText(root(activity), login));
    }

    // The FAQ from the account menu lists the backend's topics for a logged-in user; a topic opens its
    // questions and a question its answer.
    @Test
    @org.robolectric.annotation.Config(shadows = PageEndingWebView.class)
    public void faqFromAccountMenuOpensAnswer() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        MainActivity activity = AppTestSupport.launch();
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String faq = activity.getString(R.string.account_read_our_faq);
        waitUntil(() -> findText(root(activity), faq) != null);
        click(findText(root(activity), faq));
        waitUntil(() -> destination(activity) == R.id.faqFragment && findText(root(activity), "Wallet") != null);
        assertNotNull(findText(root(activity), "How do I sell load?"));
        assertNull(findText(root(activity), "How do I register?"));
        click(findText(root(activity), "Account"));
        String question = "How do I verify my account?";
        waitUntil(() -> findText(root(activity), question) != null);
        click(findText(root(activity), question));
        // The answer loads in a web view under the loading sheet, which the page's end closes.
        waitUntil(() -> findView(root(activity), android.webkit.WebView.class) != null
                && shadowOf(findView(root(activity), android.webkit.WebView.class)).getLastLoadDataWithBaseURL() != null);
        waitUntil(() -> destination(activity) == R.id.faqDetailFragment);
        assertEquals(R.id.faqDetailFragment, destination(activity));
        assertTrue(shadowOf(findView(root(activity), android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data
                .contains("Tap the verification status on Account."));
    }

    // Contact support from the account menu opens the support sheet; its WhatsApp button opens the chat link outside the app.
    @Test
    public void contactSupportOpensWhatsAppChat() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        MainActivity activity = AppTestSupport.launch();
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String support = activity.getString(R.string.shared_res_contact_support);
        waitUntil(() -> findText(root(activity), support) != null);
        click(findText(root(activity), support));
        String whatsApp = activity.getString(R.string.account_chat_via_wa);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), whatsApp) != null);
        assertEquals(R.id.customerSupportDialogFragment, destination(activity));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(sheet, activity.getString(R.string.account_chat_via_fb)));
        assertNotNull(findText(sheet, activity.getString(R.string.account_chat_via_ig)));
        // The sheet's title shows, across the header beside its close button.
        TextView title = sheet.findViewWithTag("sheetHeader_title");
        assertEquals(support, title.getText().toString());
        AppTestSupport.assertReadable(title);
        click(findText(sheet, whatsApp));
        android.content.Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().contains("wa.me"));
    }

    // J12b: the sign-up form's "Usage Rules" link opens the terms page, which shows two tabs, each loading its terms web page.
    @Test
    // Text laid out as a device lays it out, so that the tap at the link's place falls on the link.
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void termsAndConditionsTabs() throws Exception {
        MainActivity activity = openSignUpFor("9179876545");
        ClickableSpan[] span = new ClickableSpan[1];
        TextView[] label = new TextView[1];
        waitUntil(() -> findSpan(root(activity), span, label));
        assertTrue(findSpan(root(activity), span, label));
        tapLink(label[0], activity.getString(R.string.account_register_usage_rule_text));
        waitUntil(() -> destination(activity) == R.id.termsAndConditionsFragment);
        assertEquals(R.id.termsAndConditionsFragment, destination(activity));
        String galnoren = activity.getString(R.string.account_tnc_galnoren);
        waitUntil(() -> AppTestSupport.texts(root(activity)).contains(galnoren));
        java.util.List<String> texts = AppTestSupport.texts(root(activity));
        assertTrue(texts.contains(activity.getString(R.string.account_tnc_smartsari)));
        assertTrue(texts.contains(galnoren));
        waitUntil(() -> shownWebViewUrl(root(activity)) != null);
        assertTrue(shownWebViewUrl(root(activity)).contains("terms-and-conditions?from=app"));
        click(findText(root(activity), galnoren));
        androidx.viewpager.widget.ViewPager pager = root(activity).findViewById(R.id.account_view_pager);
        assertEquals(1, pager.getCurrentItem());
        java.util.List<String> urls = new java.util.ArrayList<>();
        waitUntil(() -> webViewUrls(pager, urls).contains("https://www.galnoren.co/en-ph/terms-and-conditions/"));
        assertTrue(urls.contains("https://www.galnoren.co/en-ph/terms-and-conditions/"));
    }

    // The account menu's social media items open the store's Instagram and Facebook pages outside the app;
    // The app version row's "Update" opens the app's own store page.
    @Test
    public void socialMediaItemsOpenTheirPages() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        MainActivity activity = AppTestSupport.launch();
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String faq = activity.getString(R.string.account_read_our_faq);
        waitUntil(() -> findText(root(activity), faq) != null);
        androidx.recyclerview.widget.RecyclerView menu = findView(root(activity), androidx.recyclerview.widget.RecyclerView.class);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        String instagram = activity.getString(R.string.account_social_media_instagram);
        waitUntil(() -> findText(root(activity), instagram) != null);
        click(findText(root(activity), instagram));
        android.content.Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.instagram.com/acmestore/", page.getDataString());
        click(findText(root(activity), activity.getString(R.string.account_social_media_facebook)));
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/acmestore", page.getDataString());
        click(findText(root(activity), activity.getString(R.string.shared_res_update)));
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), page.getDataString());
    }

    // The prepare-document sheet lists the documents to have ready; its next button closes it and starts
    // the KYC entry, which opens the KYC flow in the KYC browser.
    @Test
    public void prepareDocumentSheetListsDocumentsAndNextStartsKyc() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        MainActivity activity = AppTestSupport.launch();
        // No screen of the app opens the prepare-document sheet (only the nav graph names it): opened by its action.
        AppTestSupport.nav(activity).navigate(R.id.action_prepareDocumentDialogFragment);
        String next = activity.getString(R.string.shared_res_next);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), next) != null);
        assertEquals(R.id.prepareDocumentDialogFragment, destination(activity));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<String> texts = AppTestSupport.texts(sheet.getWindow().getDecorView());
        assertTrue(texts.contains(activity.getString(R.string.account_header_prepare_document_dialog_title)));
        assertTrue(texts.contains(activity.getString(R.string.account_header_prepare_document_dialog_content_1)));
        assertTrue(texts.contains(activity.getString(R.string.account_header_prepare_document_dialog_content_2)));
        assertTrue(texts.contains(activity.getString(R.string.account_header_prepare_document_dialog_content_3)));
        assertTrue(texts.contains(activity.getString(R.string.account_header_prepare_document_dialog_content_3_subtitle)));
        AppTestSupport.assertMainActionButton(sheet.getWindow().getDecorView(), next);

        click(findText(sheet.getWindow().getDecorView(), next));
        assertFalse(sheet.isShowing());
        android.content.Intent[] started = new android.content.Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(com.rensavan.smartsari.feature.kyc.presentation.browser.KycBrowserScreen.class.getName(), started[0].getComponent().getClassName());
    }

    // ---- helpers

    /** The device's web view ends each page it loads (its client hears onPageFinished); Robolectric's does only when asked. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class PageEndingWebView extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** The login screen as a logged-out user (past the onboarding) opens it: the account tab, then its login prompt. */
    private MainActivity openLogin() throws Exception {
        graph().homePref().setShowValuePropositionPref(false);
        MainActivity activity = AppTestSupport.launch();
        click(findText(root(activity), activity.getString(R.string.home_nav_account)));
        String prompt = activity.getString(R.string.shared_res_title_for_logout_state);
        waitUntil(() -> findText(root(activity), prompt) != null);
        click(findText(root(activity), prompt));
        waitUntil(() -> destination(activity) == R.id.accountRouterFragment);
        assertEquals(R.id.accountRouterFragment, destination(activity));
        return activity;
    }

    private MainActivity openOtpScreenFor(String phone) throws Exception {
        MainActivity activity = openLogin();
        waitUntil(() -> firstEditText(root(activity)) != null);
        AppTestSupport.tapAndType(firstEditText(root(activity)), phone);
        idle();
        click(findText(root(activity), activity.getString(R.string.shared_res_continue)));
        waitUntil(() -> destination(activity) == R.id.inputOtpFragment);
        assertEquals(R.id.inputOtpFragment, destination(activity));
        return activity;
    }

    private void typeOtp(MainActivity activity, String code) throws Exception {
        int[] boxes = {R.id.inputOtpMV_input1, R.id.inputOtpMV_input2, R.id.inputOtpMV_input3, R.id.inputOtpMV_input4, R.id.inputOtpMV_input5};
        waitUntil(() -> root(activity).findViewById(boxes[4]) != null);
        for (int i = 0; i < 5; i++) {
            AppTestSupport.tapAndType(firstEditText(root(activity).findViewById(boxes[i])), String.valueOf(code.charAt(i)));
            idle();
        }
    }

    /** Logs a new number in by its OTP, which opens the sign-up form. */
    private MainActivity openSignUpFor(String phone) throws Exception {
        MainActivity activity = openOtpScreenFor(phone);
        waitUntil(() -> backend.lastOtp(phone) != null);
        typeOtp(activity, backend.lastOtp(phone));
        waitUntil(() -> destination(activity) == R.id.registerFragment);
        assertEquals(R.id.registerFragment, destination(activity));
        String label = activity.getString(R.string.account_full_name_label);
        waitUntil(() -> findText(root(activity), label) != null);
        return activity;
    }

    /** Picks the business type (its list from the backend) and ticks the terms. */
    private void chooseTypeAndAcceptTerms(MainActivity activity) throws Exception {
        click(findText(root(activity), activity.getString(R.string.account_type_placeholder)));
        waitUntil(() -> findText(root(activity), "Load reseller") != null);
        click(findText(root(activity), "Load reseller"));
        waitUntil(() -> destination(activity) == R.id.registerFragment && findText(root(activity), "Load reseller") != null);
        tick(findView(root(activity), android.widget.CompoundButton.class));
    }

    /**
     * Ticks the box as a user does: a tap through the window at the box itself (the middle of its
     * row is the label's "Usage Rules" link), which its row takes; the box shows ticked.
     */
    private static void tick(android.widget.CompoundButton box) {
        int[] at = new int[2];
        box.getLocationInWindow(at);
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down, action, at[0] + box.getWidth() / 2f, at[1] + box.getHeight() / 2f, 0);
            box.getRootView().dispatchTouchEvent(event);
            event.recycle();
            idle();
        }
        assertTrue(box.isChecked());
    }

    /**
     * Taps the link inside the label as a finger does: a touch down and up through the window at the
     * middle of the link's text (AppTestSupport.tapGlyphs), which the label's link handling takes.
     */
    private static void tapLink(TextView label, String link) {
        int start = label.getText().toString().indexOf(link);
        assertTrue(start >= 0);
        AppTestSupport.tapGlyphs(label, start, start + link.length());
    }

    /** Signs the number up on the backend (AppTestSupport) and logs the app out again: the app holds no session. */
    private void signUpOnBackend(String phone) throws IOException {
        AppTestSupport.loggedIn(backend, phone, "");
        session().showEmptyState();
    }

    private static app.di.AppGraph graph() {
        return ((AppComponents.SingletonC) ((SariSariApplication) RuntimeEnvironment.getApplication()).generatedComponent()).graph;
    }

    private static UserSession session() {
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        return ((AppComponents.SingletonC) app.generatedComponent()).graph.session();
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView().getRootView();
    }

    private static int destination(MainActivity activity) {
        return AppTestSupport.nav(activity).getCurrentDestination().getId();
    }

    /** Runs what is due on the main looper, letting one frame's time pass. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The URLs the web views under the view last loaded. */
    private static java.util.List<String> webViewUrls(View view, java.util.List<String> urls) {
        if (view instanceof android.webkit.WebView) {
            urls.add(shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViewUrls(((ViewGroup) view).getChildAt(i), urls);
            }
        }
        return urls;
    }

    /** The URL the shown web view last loaded. */
    private static String shownWebViewUrl(View view) {
        if (view instanceof android.webkit.WebView && view.isShown()) {
            return shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String url = shownWebViewUrl(((ViewGroup) view).getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    private static boolean findSpan(View view, ClickableSpan[] span, TextView[] holder) {
        // Laid out too: the tap goes to the link's place in the text's layout.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getLayout() != null && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            if (spans.length > 0) {
                span[0] = spans[0];
                holder[0] = (TextView) view;
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findSpan(((ViewGroup) view).getChildAt(i), span, holder)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the view the user taps: the text's nearest clickable parent. */
    private static void click(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppTestSupport.tap(target);
        idle();
    }

    // A tap outside the prepare-document sheet closes it as its close button does: the sheet goes, and the
    // screen under it is the current one again.
    @Test
    public void prepareDocumentSheetClosesOnTapOutside() throws Exception {
        AppTestSupport.loggedIn(backend, PHONE, "123456789000");
        MainActivity activity = AppTestSupport.launch();
        int under = destination(activity);
        AppTestSupport.nav(activity).navigate(R.id.action_prepareDocumentDialogFragment);
        String next = activity.getString(R.string.shared_res_next);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), next) != null);
        assertEquals(R.id.prepareDocumentDialogFragment, destination(activity));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();

        AppTestSupport.tap(sheet.findViewById(R.id.touch_outside));
        waitUntil(() -> destination(activity) != R.id.prepareDocumentDialogFragment);
        assertFalse(sheet.isShowing());
        assertEquals(under, destination(activity));
    }

    // A sign-up the backend refuses (the number was registered from another phone meanwhile) shows the
    // backend's reason, and the form stays.
    @Test
    public void refusedSignUpShowsTheBackendsReason() throws Exception {
        String phone = "9179876547";
        MainActivity activity = openSignUpFor(phone);
        AppTestSupport.tapAndType(firstEditText(root(activity)), "Maria Santos");
        chooseTypeAndAcceptTerms(activity);
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        String api = backend.baseUrl().replaceAll("/$", "");
        okhttp3.MediaType json = okhttp3.MediaType.get("application/json");
        try (okhttp3.Response otp = client.newCall(new okhttp3.Request.Builder().url(api + "/auth/send_otp").post(okhttp3.RequestBody.create("{\"phone\":\"" + phone + "\"}", json)).build()).execute()) {
            String id = com.google.gson.JsonParser.parseString(otp.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").toString();
            client.newCall(new okhttp3.Request.Builder().url(api + "/auth/login?method=phone_otp").post(okhttp3.RequestBody.create("{\"phone\":\"" + phone + "\",\"otp_id\":" + id + ",\"otp_code\":\"" + backend.lastOtp(phone) + "\"}", json)).build()).execute().close();
            client.newCall(new okhttp3.Request.Builder().url(api + "/auth/signup?type=phone_otp").post(okhttp3.RequestBody.create("{\"phone\":\"" + phone + "\",\"full_name\":\"Other Store\",\"business_type_id\":1,\"consent\":\"true\"}", json)).build()).execute().close();
        }
        click(findText(root(activity), activity.getString(R.string.account_register)));
        String reason = "This number is already registered.";
        waitUntil(() -> AppTestSupport.texts(root(activity)).contains(reason));
        assertTrue(AppTestSupport.texts(root(activity)).contains(reason));
        assertEquals(R.id.registerFragment, destination(activity));
    }
}
