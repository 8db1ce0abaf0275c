package com.rensavan.smartsari;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.di.AppComponents;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;
import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * What the app tests share: the backend stand-in as the app's base URL, a user signed up on it and
 * logged in as the app stores a login, MainActivity launched, and the texts on screen.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the backend stand-in and points the app's base URL at it; installs the key store stand-in. */
    public static BackendStub startBackend() throws IOException {
        // The app's start loads its own API config asynchronously: let it end before this one is set.
        startup.StartupManager.INSTANCE.waitForExecution();
        // The session's encrypted preferences need the device key store.
        AndroidKeyStoreStandIn.install();
        BackendStub backend = BackendStub.start(0);
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("devPref", 0).edit().putString("base_url", backend.baseUrl()).commit();
        app.apiAppConfig.pause();
        return backend;
    }

    /**
     * Signs a new user up on the backend (OTP, login, sign-up) and stores the tokens through the
     * app's session, with the given TIN in the store settings.
     */
    public static TokenResponse loggedIn(BackendStub backend, String phone, String tin) throws IOException {
        JsonObject otp = post(backend, "/auth/send_otp", "{\"phone\":\"" + phone + "\"}");
        JsonObject login = post(backend, "/auth/login?method=phone_otp", "{\"phone\":\"" + phone + "\",\"otp_id\":" + otp.get("id")
                + ",\"otp_code\":\"" + backend.lastOtp(phone) + "\"}");
        JsonObject tokens = login.has("access_token") ? login : post(backend, "/auth/signup?type=phone_otp", "{\"phone\":\"" + phone
                + "\",\"full_name\":\"Test Store\",\"business_type_id\":1,\"consent\":\"true\"}");
        TokenResponse token = new Gson().fromJson(tokens, TokenResponse.class);
        SariSariApplication app = (SariSariApplication) RuntimeEnvironment.getApplication();
        ((AppComponents.SingletonC) app.generatedComponent()).graph.session().saveToken(token);
        app.getSharedPreferences("com.rensavan.smartsari.StorePref", 0).edit().putString("tin", tin).commit();
        return token;
    }

    private static JsonObject post(BackendStub backend, String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.baseUrl().replaceAll("/$", "") + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The backend wraps each answer in "data".
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return body.has("data") ? body.getAsJsonObject("data") : body;
        }
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /** Runs the main looper, letting background work (async inflation, network) finish, until the text shows (20 s at most, for loaded machines). */
    public static List<String> waitForText(MainActivity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(activity.getWindow().getDecorView().getRootView());
        }
        return texts;
    }

    /** The texts of the views that are shown, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
