package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.di.AppComponents;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The wallet jobs (J36-J43) from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void walletHomeShowsBalanceAndRecentTopUp() throws Exception {
        topUp("500");
        MainActivity activity = AppTestSupport.launch();
        AppTestSupport.nav(activity).navigate(R.id.action_walletFragment);
        List<String> texts = AppTestSupport.waitForText(activity, activity.getString(R.string.wallet_recent_transactions));
        System.out.println("Wallet texts: " + texts);
        assertEquals(R.id.walletFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.shared_res_your_balance)));
    }

    @Test
    public void withdrawDestinationListsBanks() throws Exception {
        MainActivity activity = AppTestSupport.launch();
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
        JsonObject otp = call("POST", "/auth/send_otp", "{\"phone\":\"" + PHONE + "\"}");
        System.out.println("OTP: " + otp);
        JsonObject w = call("POST", "/wallet/withdrawals", "{\"phone\":\"" + PHONE + "\",\"otp_id\":" + otp.getAsJsonObject("data").get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(PHONE) + "\",\"destination_id\":1,\"account_number\":\"123456789012\",\"amount\":200,"
                + "\"receiver_name\":\"Juan Cruz\"}");
        System.out.println("Withdrawal: " + w);
        MainActivity activity = AppTestSupport.launch();
        Bundle args = new Bundle();
        args.putLong("withdrawalId", w.getAsJsonObject("data").get("id").getAsLong());
        AppTestSupport.nav(activity).navigate(R.id.action_withdrawalDetailFragment, args);
        List<String> texts = AppTestSupport.waitForText(activity, "Juan Cruz");
        System.out.println("Withdrawal detail texts: " + texts);
        assertTrue(texts.contains("Juan Cruz"));
        assertEquals("300", balance());
    }
}
