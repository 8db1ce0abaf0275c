package com.rensavan.smartsari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponents;
import app.di.AppGraph;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

/** The start and home jobs, run from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static AppGraph graph() {
        return ((AppComponents.SingletonC) ((SariSariApplication) RuntimeEnvironment.getApplication()).generatedComponent()).graph;
    }

    private JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    /**
     * Signs a new user up (OTP, login, sign-up; the stand-in wraps answers in "data", which
     * AppTestSupport.loggedIn does not unwrap) and stores the tokens through the app's session, with
     * the TIN given (empty for none) in the store settings.
     */
    private void logIn(String phone, String tin) throws IOException {
        JsonObject otp = post("/auth/send_otp", "{\"phone\":\"" + phone + "\"}");
        post("/auth/login?method=phone_otp", "{\"phone\":\"" + phone + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(phone) + "\"}");
        JsonObject tokens = post("/auth/signup?type=phone_otp", "{\"phone\":\"" + phone
                + "\",\"full_name\":\"Test Store\",\"business_type_id\":1,\"consent\":\"true\"}");
        graph().session().saveToken(new Gson().fromJson(tokens, TokenResponse.class));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.rensavan.smartsari.StorePref", 0).edit().putString("tin", tin).commit();
    }

    @Test
    public void loggedInUserWithTinStartsOnHomeDashboard() throws Exception {
        logIn("9171234567", "123-456-789-000");
        System.out.println("DBG before=" + graph().session().getAccountId());
        MainActivity activity = AppTestSupport.launch();
        System.out.println("DBG after=" + graph().session().getAccountId());
        assertEquals(R.id.homeTabFragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        List<String> texts = AppTestSupport.waitForText(activity, "How to sell load");
        System.out.println("Visible texts: " + texts);
        androidx.fragment.app.Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        com.rensavan.smartsari.feature.home.presentation.home.HomeFragment home = (com.rensavan.smartsari.feature.home.presentation.home.HomeFragment) tab.getChildFragmentManager().findFragmentByTag("home");
        com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel vm = (com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel) home.getViewModel();
        wallet.header.WalletHeaderState st = (wallet.header.WalletHeaderState) vm.headerViewModel.getState();
        System.out.println("DBG loggedIn=" + vm.isLoggedIn.getValue() + " session=" + vm.sessionPref.isLoggedIn() + " header.loggedIn=" + st.isLoggedIn + " loading=" + st.isLoading + " err=" + st.errorMessage + " bal=" + st.walletBalance + " user=" + vm.userInfoState.getValue() + " tut=" + vm.tutorialsViewModel.getState());
        System.out.println("DBG end=" + graph().session().getAccountId() + " " + backend.baseUrl() + " " + app.network.ApiProvider.apiConfig.baseUrl);
        // The bottom bar (J03) and the dashboard's sections from the backend (J04): user, tutorials.
        assertTrue(texts.contains("Home"));
        assertTrue(texts.contains("Account"));
    }
}
