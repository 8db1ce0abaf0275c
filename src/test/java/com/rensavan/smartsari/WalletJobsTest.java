package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.di.AppComponents;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import withdrawbalance.SwipeConfirmAction;
import com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The wallet jobs (J36-J43) from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WalletJobsTest {
    private static final String PHONE = "9171234567";
    private BackendStub backend;
    private TokenResponse token;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        token = loggedIn();
    }

    /** AppTestSupport.loggedIn, reading the tokens inside the backend's "data" envelope. */
    private TokenResponse loggedIn() throws IOException {
        JsonObject otp = call("POST", "/auth/send_otp", "{\"phone\":\"" + PHONE + "\"}").getAsJsonObject("data");
        JsonObject login = call("POST", "/auth/login?method=phone_otp", "{\"phone\":\"" + PHONE + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(PHONE) + "\"}").getAsJsonObject("data");
        JsonObject tokens = login.has("access_token") ? login : call("POST", "/auth/signup?type=phone_otp", "{\"phone\":\"" + PHONE
                + "\",\"full_name\":\"Test Store\",\"business_type_id\":1,\"consent\":\"true\"}").getAsJsonObject("data");
        TokenResponse token = new Gson().fromJson(tokens, TokenResponse.class);
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        ((AppComponents.SingletonC) app.generatedComponent()).graph.session().saveToken(token);
        app.getSharedPreferences("com.rensavan.smartsari.StorePref", 0).edit().putString("tin", "123456789000").commit();
        return token;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JsonObject call(String method, String path, String json) throws IOException {
        Request.Builder builder = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path);
        if (token != null) builder.header("Authorization", "Bearer " + token.getAccessToken());
        if (json != null) builder.method(method, RequestBody.create(json, MediaType.get("application/json")));
        try (okhttp3.Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            String body = response.body().string();
            return body.startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : new JsonObject();
        }
    }

    /** A paid top-up: the deposit, then its payment page opened. */
    private void topUp(String amount) throws IOException {
        JsonObject deposit = call("POST", "/wallet/deposits", "{\"amount\":" + amount + "}");
        String url = deposit.getAsJsonObject("data").get("payment_url").getAsString();
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().string();
        }
    }

    private String balance() throws IOException {
        return call("GET", "/wallet/balance", null).getAsJsonObject("data").get("balance").getAsString();
    }

    /** The withdrawal made through the backend (OTP included), as the app's OTP screen makes it. */
    private JsonObject withdraw(String amount) throws IOException {
        JsonObject otp = call("POST", "/auth/send_otp", "{\"phone\":\"" + PHONE + "\"}").getAsJsonObject("data");
        return call("POST", "/wallet/withdrawals", "{\"phone\":\"" + PHONE + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(PHONE) + "\",\"destination_id\":1,\"account_number\":\"123456789012\",\"amount\":"
                + amount + ",\"receiver_name\":\"Juan Cruz\"}").getAsJsonObject("data");
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static <T extends View> List<T> views(MainActivity activity, Class<T> type) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView().getRootView(), type, out);
        List<T> typed = new ArrayList<>();
        for (View v : out) typed.add(type.cast(v));
        return typed;
    }

    /** Clicks the shown view whose text is exactly text (or its nearest clickable parent). */
    private static void click(MainActivity activity, String text) {
        for (TextView v : views(activity, TextView.class)) {
            if (text.equals(v.getText().toString())) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                idle(20);
                return;
            }
        }
        throw new AssertionError("No view shows " + text + ": " + AppTestSupport.texts(activity.getWindow().getDecorView().getRootView()));
    }

    /** Runs the main looper and lets background work go on for n tenths of a second. */
    private static void idle(int n) {
        for (int i = 0; i < n; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static androidx.fragment.app.Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return AppTestSupport.nav(activity).getCurrentDestination().getId();
    }

    /** Waits (5 s at most) until the app is at the destination. */
    private static void waitFor(MainActivity activity, int id) {
        for (int i = 0; i < 50 && destination(activity) != id; i++) idle(1);
    }

    /** The withdraw form of bank 1 (Bank of the Islands), as the destination list opens it. */
    private static Bundle bankForm() {
        Bundle args = new Bundle();
        args.putLong("keyDestinationId", 1);
        args.putString("keyDestinationName", "Bank of the Islands");
        args.putBoolean("keyIsBank", true);
        args.putSerializable("keyWithdrawFee", new BigDecimal("15"));
        return args;
    }

    /** Fills the withdraw form (account number, receiver, amount) and swipes to confirm. */
    private static void submitWithdrawForm(MainActivity activity, String account, String receiver, String amount) {
        List<EditText> fields = views(activity, EditText.class);
        for (EditText f : fields) System.out.println("Field: " + f.getHint() + " / " + f.getText());
        for (EditText f : fields) {
            String hint = String.valueOf(f.getHint());
            if (hint.contains("name")) f.setText(receiver);
            else if (f == fields.get(fields.size() - 1)) f.setText(amount);
            else if (f.getText().length() == 0) f.setText(account);
            idle(5);
        }
        idle(20);
        // The swipe button's completion (what a finished swipe runs).
        WithdrawBalanceFragment form = (WithdrawBalanceFragment) current(activity);
        new SwipeConfirmAction(form, form.requireContext()).invoke();
        idle(20);
    }

    @Test
    public void walletHomeShowsBalanceAndRecentTopUp() throws Exception {
        topUp("500");
        MainActivity activity = AppTestSupport.launch();
        // The home tab finishes setting up its views before the wallet replaces it.
        idle(20);
        AppTestSupport.nav(activity).navigate(R.id.action_walletFragment);
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.wallet_recent_transactions));
        System.out.println("Wallet texts: " + texts);
        assertEquals(R.id.walletFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.shared_res_your_balance)));
        assertTrue(texts.contains("500"));
    }

    @Test
    public void withdrawDestinationListsBanks() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        idle(20);
        Bundle args = new Bundle();
        args.putInt("tabIndex", 0);
        AppTestSupport.nav(activity).navigate(R.id.action_withdrawDestinationFragment, args);
        List<String> texts = AppTestSupport.waitForText(activity, "Bank of the Islands");
        System.out.println("Destination texts: " + texts);
        assertTrue(texts.contains("Bank of the Islands"));
    }

    @Test
    public void withdrawalDetailShowsTheWithdrawal() throws Exception {
        topUp("500");
        JsonObject w = withdraw("200");
        MainActivity activity = AppTestSupport.launch();
        idle(20);
        Bundle args = new Bundle();
        args.putLong("withdrawalId", w.get("id").getAsLong());
        AppTestSupport.nav(activity).navigate(R.id.action_withdrawalDetailFragment, args);
        List<String> texts = AppTestSupport.waitForText(activity, "WD-" + w.get("id").getAsLong());
        System.out.println("Withdrawal detail texts: " + texts);
        assertTrue(texts.contains("WD-" + w.get("id").getAsLong()));
        assertEquals("300", balance());
    }

    @Test
    public void otpCreatesTheWithdrawalAndOpensItsDetail() throws Exception {
        topUp("500");
        MainActivity activity = AppTestSupport.launch();
        idle(20);
        Bundle args = new Bundle();
        args.putString("phoneNumber", PHONE);
        args.putString("keyAccountNumber", "123456789012");
        args.putString("keyReceieverName", "Juan Cruz");
        args.putSerializable("keyAmount", new BigDecimal("200"));
        args.putLong("keyDestinationId", 1);
        args.putSerializable("keyWithdrawFee", new BigDecimal("15"));
        AppTestSupport.nav(activity).navigate(R.id.action_walletInputOtpFragment, args);
        idle(20);
        System.out.println("OTP texts: " + AppTestSupport.texts(activity.getWindow().getDecorView().getRootView()));
        InputOtpFragment otp = (InputOtpFragment) current(activity);
        otp.submitOtp(backend.lastOtp(PHONE).toCharArray());
        waitFor(activity, R.id.withdrawalDetailFragment);
        assertEquals(R.id.withdrawalDetailFragment, destination(activity));
        assertEquals("300", balance());
    }
}
