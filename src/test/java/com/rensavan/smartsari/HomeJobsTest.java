package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponents;
import app.di.AppGraph;
import stubs.backend.BackendStub;

/** The start and home jobs, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final TestRule mainThread = AppTestSupport.mainThreadWatch();
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A new user signed up and logged in on the backend, with the TIN given (empty for none). */
    private void logIn(String phone, String tin) throws IOException {
        AppTestSupport.loggedIn(backend, phone, tin);
    }

    private static AppGraph graph() {
        return ((AppComponents.SingletonC) ((SariSariApplication) RuntimeEnvironment.getApplication()).generatedComponent()).graph;
    }
    /** The text view showing this text, or null. */
    private static android.widget.TextView textView(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of every window the app shows (the activity and its dialogs / sheets). */
    private static List<String> allTexts(MainActivity activity, String wanted) throws InterruptedException {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(wanted); i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            texts = new java.util.ArrayList<>();
            for (android.view.View root : windows(activity)) {
                texts.addAll(AppTestSupport.texts(root));
            }
        }
        return texts;
    }

    /** The activity's window and those of the dialogs and sheets the nav host shows. */
    private static List<android.view.View> windows(MainActivity activity) {
        List<android.view.View> roots = new java.util.ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                roots.add(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void setUpdateConfig(int softVersion, int forceVersion) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("app_update_version_config",
                new com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigSchema(softVersion, forceVersion, 7, 0));
    }

    @After
    public void clearUpdateConfig() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("app_update_version_config", null);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", null);
    }

    /** A logged-in user with a TIN lands on the home tab, whose dashboard shows the backend's user. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void loggedInUserWithTinStartsOnHomeDashboard() throws Exception {
        logIn("9171234567", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        List<String> texts = AppTestSupport.waitForText(activity, "Account not verified");
        System.out.println("Visible texts: " + texts);
        // The bottom bar and the dashboard's header for a logged-in, unverified user.
        assertTrue(texts.contains("Home"));
        assertTrue(texts.contains("Notifications"));
        assertTrue(texts.contains("Account"));
        assertTrue(texts.contains("Account not verified"));
        com.rensavan.smartsari.feature.home.presentation.home.HomeFragment home = homeFragment(activity);
        com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel model = (com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel) home.getViewModel();
        assertEquals("Test Store", model.userInfoState.getValue());
        // The header's subtitle shows whole (no ellipsis) in this 320 dp window.
        android.widget.TextView subtitle = textView(activity.getWindow().getDecorView(), activity.getString(R.string.home_subtitle_for_login_not_verified_state));
        assertEquals(subtitle.getWidth() + " px", 0, subtitle.getLayout().getEllipsisCount(0));
    }

    private static com.rensavan.smartsari.feature.home.presentation.home.HomeFragment homeFragment(MainActivity activity) {
        androidx.fragment.app.Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        return (com.rensavan.smartsari.feature.home.presentation.home.HomeFragment) tab.getChildFragmentManager().findFragmentByTag("home");
    }

    /** A logged-out user who already saw the onboarding starts on the home tab, its header's subtitle shown whole at 360 dp. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void loggedOutUserWhoSawOnboardingStartsOnHomeTab() throws Exception {
        graph().homePref().setShowValuePropositionPref(false);
        MainActivity activity = AppTestSupport.launch();
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(AppTestSupport.waitForText(activity, "Account").contains("Account"));
        String text = activity.getString(R.string.shared_res_subtitle_for_logout_state);
        AppTestSupport.waitForText(activity, text);
        android.widget.TextView subtitle = textView(activity.getWindow().getDecorView(), text);
        assertEquals(subtitle.getWidth() + " px", 0, subtitle.getLayout().getEllipsisCount(0));
    }

    /** On the home tab, back shows the exit hint first and only a second back closes the app. */
    @Test
    public void backTwiceOnHomeTabExits() throws Exception {
        logIn("9171234569", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(activity.getString(R.string.home_text_back_button_exit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * With the service under maintenance, the home's requests get the maintenance error and
     * the maintenance sheet opens; it tells the user and its only action closes the app.
     */
    @Test
    public void maintenanceSheetClosesTheApp() throws Exception {
        logIn("9171234570", "123-456-789-000");
        backend.setMaintenance(true);
        MainActivity activity = AppTestSupport.launch();
        List<String> texts = allTexts(activity, activity.getString(R.string.home_maintenance_dialog_title));
        System.out.println("Maintenance sheet: " + texts);
        assertTrue(texts.contains(activity.getString(R.string.home_maintenance_dialog_description)));
        android.widget.TextView close = null;
        for (android.view.View root : windows(activity)) {
            if (close == null) close = textView(root, activity.getString(R.string.shared_res_close_app));
        }
        android.view.View button = close;
        while (!button.hasOnClickListeners() && button.getParent() instanceof android.view.View) {
            button = (android.view.View) button.getParent();
        }
        AppTestSupport.tap(button);
        assertTrue(activity.isFinishing());
    }

    /** An app at the latest version gets no sheet. */
    @Test
    public void upToDateAppShowsNoUpdate() throws Exception {
        setUpdateConfig(1012000, 1012000);
        logIn("9171234573", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        allTexts(activity, "never");
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
    }

    /** Below the minimum version the forced update sheet shows its text and update action, and no "later"; its update opens the app's store page. */
    @Test
    public void forcedUpdateSheetShows() throws Exception {
        setUpdateConfig(1013000, 1013000);
        logIn("9171234574", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        List<String> texts = allTexts(activity, activity.getString(R.string.app_update_force_content_desc));
        System.out.println("Update sheet: " + texts);
        assertEquals(R.id.appUpdateDialogFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.app_update_force_content_desc)));
        assertTrue(texts.contains(activity.getString(R.string.app_update_action_update)));
        assertTrue(!texts.contains(activity.getString(R.string.app_update_action_later)));
        // The sheet's title shows, across the header beside its close button.
        android.view.View sheet = windows(activity).get(windows(activity).size() - 1);
        android.widget.TextView title = sheet.findViewWithTag("sheetHeader_title");
        assertEquals(activity.getString(R.string.app_update_sheet_title), title.getText().toString());
        AppTestSupport.assertReadable(title);
        // Its "Update" (no in-app update here) opens this app's store page.
        android.view.View update = textView(sheet, activity.getString(R.string.app_update_action_update));
        while (!update.hasOnClickListeners()) update = (android.view.View) update.getParent();
        AppTestSupport.tap(update);
        android.content.Intent store = nextStarted(activity);
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    /** A link that no deep-link handler takes opens in the in-app browser screen, which loads it. */
    @Test
    public void unhandledLinkOpensInAppBrowser() throws Exception {
        logIn("9171234576", "123-456-789-000");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        String url = backend.baseUrl() + "promo";
        controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class.getName(), opened.getComponent().getClassName());
        com.rensavan.smartsari.webview.SmartSariBrowserScreen browser = org.robolectric.Robolectric.buildActivity(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class, opened).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.webkit.WebView page = browser.findViewById(R.id.browserView);
        assertEquals(url, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** The app started by a link to the e-load providers with a number opens that screen: the number in its field, the providers listed. */
    @Test
    public void deepLinkOpensEloadProviders() throws Exception {
        logIn("9171234575", "123-456-789-000");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("myapp://app.example/eload-providers?phone-number=9181239876"));
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, link).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.eLoadProviderListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        List<String> texts = AppTestSupport.waitForText(activity, "Alpha Mobile");
        assertTrue(texts.toString(), texts.contains("Alpha Mobile") && texts.stream().anyMatch(t -> t.replaceAll("\\D", "").equals("9181239876")));
    }

    /** The printer-list link, logged in, opens the printer list at a cold start and again with the app open (no browser). */
    @Test
    public void deepLinkOpensPrinterList() throws Exception {
        logIn("9171234593", "123-456-789-000");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("myapp://app.example/printer-list"));
        org.robolectric.android.controller.ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class, link).setup();
        MainActivity activity = controller.get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.bluetoothDevicesFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(AppTestSupport.waitForText(activity, activity.getString(R.string.printer_print_receipt)).contains(activity.getString(R.string.shared_res_bluetooth)));
        // Back home, then the same link with the app open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.waitForText(activity, activity.getString(R.string.home_toolbar_welcome_text));
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        controller.newIntent(link);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.bluetoothDevicesFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A logged-out user's link that needs login opens the login screen; after the number and
     * its OTP the app opens the link, whose screen then opens.
     */
    @Test
    public void deepLinkNeedingLoginOpensItsScreenAfterLogin() throws Exception {
        logIn("9171234584", "123-456-789-000");
        graph().session().showEmptyState();
        String signupCode = backend.lastOtp("9171234584");
        graph().homePref().setShowValuePropositionPref(false);
        String url = "myapp://app.example/eload-providers?phone-number=9181239876";
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))).setup().get();
        AppTestSupport.waitForText(activity, activity.getString(R.string.shared_res_continue));
        assertEquals(R.id.accountRouterFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        AppTestSupport.tapAndType(editText(activity.getWindow().getDecorView()), "9171234584");
        click(activity, activity.getString(R.string.shared_res_continue));
        int[] boxes = {R.id.inputOtpMV_input1, R.id.inputOtpMV_input2, R.id.inputOtpMV_input3, R.id.inputOtpMV_input4, R.id.inputOtpMV_input5};
        for (int i = 0; i < 100 && (signupCode.equals(backend.lastOtp("9171234584")) || activity.findViewById(boxes[4]) == null); i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        String code = backend.lastOtp("9171234584");
        for (int i = 0; i < 5; i++) {
            AppTestSupport.tapAndType(editText(activity.findViewById(boxes[i])), String.valueOf(code.charAt(i)));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        android.content.Intent opened = nextStarted(activity);
        assertEquals(url, opened.getDataString());
        // The system starts the activity the link resolves to (MainActivity, a new instance) with it.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        MainActivity linked = org.robolectric.Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.eLoadProviderListFragment, AppTestSupport.nav(linked).getCurrentDestination().getId());
    }

    /** The first edit text shown in this view. */
    private static android.widget.EditText editText(android.view.View view) {
        if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The process starts with an expired access token; the dashboard's first call gets a 401, the token is refreshed and the user shows. */
    @Test
    public void expiredTokenIsRefreshedOnStart() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171234577", "123-456-789-000");
        backend.expireAccessTokens();
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, "Account not verified");
        com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel model = (com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel) homeFragment(activity).getViewModel();
        assertEquals("Test Store", model.userInfoState.getValue());
        assertTrue(!token.getAccessToken().equals(graph().session().getAccountId()));
    }

    /** Clicks the nearest view that listens for clicks around the shown text, once it shows (20 s at most). */
    private static void click(MainActivity activity, String text) throws InterruptedException {
        List<String> texts = AppTestSupport.waitForText(activity, text);
        android.view.View view = textView(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + texts, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        AppTestSupport.tap(view);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next activity the app starts, once it starts one (20 s at most). */
    private static android.content.Intent nextStarted(MainActivity activity) throws InterruptedException {
        android.content.Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    /** The address the in-app browser screen started by this intent loads. */
    private static String browserUrl(android.content.Intent opened) {
        assertEquals(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class.getName(), opened.getComponent().getClassName());
        com.rensavan.smartsari.webview.SmartSariBrowserScreen browser = org.robolectric.Robolectric.buildActivity(com.rensavan.smartsari.webview.SmartSariBrowserScreen.class, opened).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return org.robolectric.Shadows.shadowOf((android.webkit.WebView) browser.findViewById(R.id.browserView)).getLastLoadedUrl();
    }

    /** With bills on, the home's Electricity tile opens the bills list of that category. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void categoryTileOpensItsBillsList() throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("bills_water_electricity_enabled", true);
        logIn("9171234580", "123-456-789-000");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.waitForText(activity, activity.getString(R.string.shared_res_electricity));
        // The tiles' labels read on the home's background.
        for (int name : new int[] {R.string.shared_res_game, R.string.shared_res_electricity, R.string.shared_res_water}) {
            AppTestSupport.assertReadable(textView(activity.getWindow().getDecorView(), activity.getString(name)));
        }
        AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), activity.getString(R.string.shared_res_electricity)),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.homeTabFragment ? activity : null);
        assertEquals(R.id.billsProductListFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertEquals("electricity", AppTestSupport.nav(activity).getCurrentBackStackEntry().getArguments().getString("KEY_CATEGORY_CODE"));
    }

    /**
     * A verified user's home items: a tutorial card and a coming-soon item open their pages in
     * the in-app browser (the coming-soon form for verified users), the carousel's first banner
     * (from the backend) the screen its link names, the top-up.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void tutorialComingSoonAndBannerOpenTheirScreens() throws Exception {
        AppTestSupport.verified(backend, AppTestSupport.loggedIn(backend, "9171234582", "123-456-789-000").getAccessToken());
        MainActivity activity = AppTestSupport.launch();
        assertEquals(backend.baseUrl() + "pages/1", browserUrl(AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), "How to sell load"),
                () -> org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity())));
        String sendMoney = activity.getString(R.string.home_coming_soon_send_money);
        assertEquals("https://docs.google.com/forms/d/e/1FAIpQLSfCuG5biVoN4TS_meR0Eh68GSQx7BRBfT1tYGmaw6EmTebbwg/viewform",
                browserUrl(AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), sendMoney),
                        () -> org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity())));
        AppTestSupport.tapUntil(() -> {
            android.view.View carousel = activity.findViewById(R.id.home_carouselBannerMV_flexList);
            return carousel == null ? null : carousel.findViewById(R.id.imageBlockMV);
        }, () -> AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.homeTabFragment ? activity : null);
        // The top-up opens (a new user's first visit also opens the top-up limit onboarding over it).
        assertTrue(AppTestSupport.nav(activity).getBackStackEntry(R.id.addBalanceFragment) != null);
    }

    /** A logged-out user's tap on the home header's login prompt opens the login screen. */
    @Test
    public void headerLoginPromptOpensLogin() throws Exception {
        graph().homePref().setShowValuePropositionPref(false);
        MainActivity activity = AppTestSupport.launch();
        String prompt = activity.getString(R.string.shared_res_title_for_logout_state);
        AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), prompt),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.accountRouterFragment ? activity : null);
    }

    /**
     * A verified user's header greets them by name, and the wallet card shows the backend's
     * balance in pesos; its balance half opens the wallet, its "Transaction" half the history.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void headerShowsNameAndWalletCardOpensWalletAndHistory() throws Exception {
        TokenResponse token = AppTestSupport.loggedIn(backend, "9171234583", "123-456-789-000");
        AppTestSupport.verified(backend, token.getAccessToken());
        AppTestSupport.toppedUp(backend, token.getAccessToken(), "500");
        MainActivity activity = AppTestSupport.launch();
        List<String> texts = AppTestSupport.waitForText(activity, "500");
        assertTrue(texts.toString(), texts.contains("Hi, Test"));
        assertTrue(texts.toString(), texts.contains("₱"));
        assertTrue(activity.findViewById(R.id.home_walletMV_leftRelativeContainer).getWidth() > activity.findViewById(R.id.home_walletMV_rightLinearContainer).getWidth());
        String transaction = activity.getString(R.string.shared_res_transaction);
        AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), transaction),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.transactionHistoryFragment ? activity : null);
        texts = AppTestSupport.waitForText(activity, activity.getString(R.string.transaction_history_empty_title));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.transaction_history_empty_title)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on home, which builds its rows again: the balance half once its row stays.
        AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), "500"),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() != R.id.homeTabFragment ? activity : null);
        // The wallet opens (a new user's first visit also opens the top-up limit onboarding over it).
        assertTrue(AppTestSupport.nav(activity).getBackStackEntry(R.id.walletFragment) != null);
    }

    /** A logged-out user's home shows the e-load section's phone field (neutral before typing); its "See price" opens the price list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void loggedOutEloadSectionSeePriceOpensPriceList() throws Exception {
        graph().homePref().setShowValuePropositionPref(false);
        MainActivity activity = AppTestSupport.launch();
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.home_see_price));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.shared_res_prefix_phone)));
        // Before typing the field reads as neutral: its placeholder inside, its help line in the text
        // colour, no part of it in the error state.
        android.view.View box = activity.findViewById(R.id.textFieldWithIconButtonMV_textField);
        assertEquals(app.theme.AppColors.textDefault, textView(box, activity.getString(R.string.home_hint_text_phone)).getCurrentTextColor());
        android.widget.EditText field = editText(box);
        assertEquals(activity.getString(R.string.shared_res_placeholder_text_phone), String.valueOf(field.getHint()));
        for (android.view.View view = field; view != box; view = (android.view.View) view.getParent()) {
            assertTrue(view.toString(), java.util.Arrays.stream(view.getDrawableState()).noneMatch(state -> state == R.attr.state_error));
        }
        AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), activity.getString(R.string.home_see_price)),
                () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.priceListFragment ? activity : null);
        // The price list opens with the backend's operators.
        texts = AppTestSupport.waitForText(activity, "Alpha Mobile");
        assertTrue(texts.toString(), texts.contains("Alpha Mobile"));
        assertTrue(AppTestSupport.nav(activity).getBackStackEntry(R.id.priceListFragment) != null);
    }

    /**
     * With the voucher entry point on (VoucherEntryPointToggle's remote flag), a verified
     * user's wallet card shows "You have N vouchers" for the backend's count, and its tap opens the voucher list.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void withTheVoucherEntryPointOnTheWalletCardShowsTheVouchersAndOpensTheirList() throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("voucher_entry_point_toggle", true);
        try {
            TokenResponse token = AppTestSupport.loggedIn(backend, "9171234597", "123-456-789-000");
            AppTestSupport.verified(backend, token.getAccessToken());
            okhttp3.Request count = new okhttp3.Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + "/vouchers/count")
                    .header("Authorization", "Bearer " + token.getAccessToken()).build();
            int vouchers;
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(count).execute()) {
                vouchers = new com.google.gson.Gson().fromJson(response.body().string(), com.google.gson.JsonObject.class).getAsJsonObject("data").get("count").getAsInt();
            }
            assertTrue(vouchers > 0);
            MainActivity activity = AppTestSupport.launch();
            String line = "You have " + vouchers + " vouchers";
            AppTestSupport.waitForText(activity, line);
            AppTestSupport.assertReadable(textView(activity.getWindow().getDecorView(), line));
            AppTestSupport.tapUntil(() -> textView(activity.getWindow().getDecorView(), line),
                    () -> AppTestSupport.nav(activity).getCurrentDestination().getId() == R.id.voucherListFragment ? activity : null);
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setValue("voucher_entry_point_toggle", null);
        }
    }
}
